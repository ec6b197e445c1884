/*
 * Declares a constructor that takes a date and a text and keeps no fields.
 */
package app.util;

import java.util.Date;

public class DateTextItem  {
    public  DateTextItem(Date date, String text){
    }
}
