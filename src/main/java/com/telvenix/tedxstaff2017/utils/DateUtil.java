package com.telvenix.tedxstaff2017.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * True when both dates fall on the same calendar day of the device's time zone.
     */
    public static boolean dateIsEqualToDate(Date firstDate, Date secondDate) {
        Calendar first = Calendar.getInstance();
        first.setTime(firstDate);
        Calendar second = Calendar.getInstance();
        second.setTime(secondDate);

        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }
}
