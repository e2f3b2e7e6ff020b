/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.mellatro.app;

public final class MellaTroApplication_ComponentTreeDeps {
}
