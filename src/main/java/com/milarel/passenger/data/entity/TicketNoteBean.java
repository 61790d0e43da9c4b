/*
 * Holds the ride notes and the payment notes as lists of strings, with Lombok getters and setters.
 */
package com.milarel.passenger.data.entity;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TicketNoteBean {

    private List<String> rideNoteList;
    private List<String> payNoteList;
}
