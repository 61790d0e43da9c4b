/*
 * Holds a complaint's id, title, date text and status code.
 */
package com.milarel.passenger.data.entity;

public class ComplaintsHistoryEntity {
    private int id;
    private String title;
    private String date;
    private int status;

    public ComplaintsHistoryEntity() {
    }
}
