/*
 * Declares an empty final class that holds no fields, methods or nested types.
 */
package com.solvino.unlim;

public final class Application_ComponentTreeDeps {
}
