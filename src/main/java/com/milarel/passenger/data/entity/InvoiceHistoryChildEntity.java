/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.milarel.passenger.data.entity;

public class InvoiceHistoryChildEntity  {

}
