/*
 * Statistic record for a user's plan choice, kept in the "userplan" collection with a version
 * string; userSelection is -1 until a selection is set.
 */
package com.dradetro.vpn.appstat.pojos;

public class UserPlan extends AbstractStatisticPojo {

public static final String COLLECTION="userplan";

private String version;
private Integer userSelection=-1;

public Integer getUserSelection() {
    return userSelection;
}

public void setUserSelection(Integer userSelection) {
    this.userSelection = userSelection;
}

public String getVersion() {
    return version;
}

public void setVersion(String version) {
    this.version = version;
}

}
