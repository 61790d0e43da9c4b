package com.milarel.passenger.common.event.model;

/**
 * 专线预约成功
 */
public class ReservationSuccessEvent {
}
