/*
 * Per-user record for the "users" collection, holding the user's uuid, plan and thirty-day totals,
 * and the start date of the current thirty-day window.
 */
package com.dradetro.vpn.appstat.pojos;

import java.util.Date;

public class UserPojo {
public static final String COLLECTION="users";
/**
 * Starts as the moment the object is created, so a new record counts as accessed now unless
 * setLastAccess replaces it.
 */
private Date lastAccess=new Date();
/**
 * Boxed like the other totals, so it stays null rather than zero until a setter fills it.
 */
private Long totalPlan;
private Long totalThirtyDays;
private String userUuid;
private Date last30DaysStartDate;

public String getUserUuid() {
    return userUuid;
}

public void setUserUuid(String userUuid) {
    this.userUuid = userUuid;
}

public Long getTotalThirtyDays() {
    return totalThirtyDays;
}

public void setTotalThirtyDays(Long totalThirtyDays) {
    this.totalThirtyDays = totalThirtyDays;
}

public Long getTotalPlan() {
    return totalPlan;
}

public void setTotalPlan(Long totalPlan) {
    this.totalPlan = totalPlan;
}

public Date getLastAccess() {
    return lastAccess;
}

public void setLastAccess(Date lastAccess) {
    this.lastAccess = lastAccess;
}

public Date getLast30DaysStartDate() {
    return last30DaysStartDate;
}

public void setLast30DaysStartDate(Date last30DaysStartDate) {
    this.last30DaysStartDate = last30DaysStartDate;
}
}
