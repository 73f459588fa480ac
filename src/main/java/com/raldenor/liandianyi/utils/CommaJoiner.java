/*
 * Joins three strings with commas and leaves out any that equal the empty string, so ("a", "",
 * "c") gives "a,c" and three empty strings give an empty builder. Each non-empty combination has
 * its own branch, and the conditions are exclusive, so at most one of them appends.
 */
package com.raldenor.liandianyi.utils;

public class CommaJoiner {
    public static StringBuilder joinNonEmpty(String imageUrl1, String imageUrl2, String imageUrl3) {
        StringBuilder sb = new StringBuilder();
        // A null argument is not equal to "", so it counts as present and StringBuilder appends it
        // as the text null.
        if (!"".equals(imageUrl1)&&!"".equals(imageUrl2)&&!"".equals(imageUrl3)) {
            sb.append(imageUrl1).append(",").append(imageUrl2).append(",").append(imageUrl3);
        }
        if ("".equals(imageUrl1)&&!"".equals(imageUrl2)&&!"".equals(imageUrl3)) {
            sb.append(imageUrl2).append(",").append(imageUrl3);
        }
        if (!"".equals(imageUrl1)&&"".equals(imageUrl2)&&!"".equals(imageUrl3)) {
            sb.append(imageUrl1).append(",").append(imageUrl3);
        }
        if (!"".equals(imageUrl1)&&!"".equals(imageUrl2)&&"".equals(imageUrl3)) {
            sb.append(imageUrl1).append(",").append(imageUrl2);
        }

        if (!"".equals(imageUrl1)&&"".equals(imageUrl2)&&"".equals(imageUrl3)) {
            sb.append(imageUrl1);
        }
        if ("".equals(imageUrl1)&&!"".equals(imageUrl2)&&"".equals(imageUrl3)) {
            sb.append(imageUrl2);
        }
        if ("".equals(imageUrl1)&&"".equals(imageUrl2)&&!"".equals(imageUrl3)) {
            sb.append(imageUrl3);
        }
        if ("".equals(imageUrl1)&&"".equals(imageUrl2)&&"".equals(imageUrl3)) {
            return sb;
        }
        return sb;
    }
}
