// Stand-in for kotlin-reflect's internal reflect class utilities (the primitive wrapper list) under the copies' bucket name ResultFactory.
package calbetec;

import java.util.List;


public final class ResultFactory {
    public static List items;
}
