/*
 * A footer type with no members of its own; all of its behavior comes from EmptySectionFooter.
 */
package com.mellatro.model;

public class RecommendPickerSectionFooter extends EmptySectionFooter {
}
