/*
 * Function type taking three Object arguments and returning one Object result.
 */
package app.functions;

import core.FunctionType;

public abstract interface ThreeArgFunction extends FunctionType {
   Object apply(Object first, Object second, Object third);
}
