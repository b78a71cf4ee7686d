/*
 * Declares an empty utility class with no fields or methods.
 */
package com.galberex.utils;

public class NotificationUtils {
}
