/*
 * Declares an empty holder class with no fields or methods.
 */
package com.milarel.passenger.module.homepage.main.infowindow;

public class BubbleInfoWindowHolder {
}
