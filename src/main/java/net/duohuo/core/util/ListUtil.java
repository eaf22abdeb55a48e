package net.duohuo.core.util;

import java.util.List;

public class ListUtil {

    /** Appends all of from to to; a null list on either side adds nothing. */
    public static <T> void addAll(List<T> to, List<? extends T> from) {
        if (to == null || from == null) {
            return;
        }
        to.addAll(from);
    }
}
