/*
 * Declares an empty public class with no fields or methods.
 */
package com.mellatro;

public class DataBindingInfo {

}
