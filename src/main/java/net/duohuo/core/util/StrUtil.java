package net.duohuo.core.util;

public class StrUtil {

    /** "circleId" -> "circle_id". */
    public static String camel2Underline(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
