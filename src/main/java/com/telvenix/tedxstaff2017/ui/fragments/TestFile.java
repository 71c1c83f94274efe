/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.telvenix.tedxstaff2017.ui.fragments;

public class TestFile {
}
