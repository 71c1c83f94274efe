/*
 * Plain stand-in for the Crashlytics crash-reporting kit, a service that is not served; it
 * reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
