/*
 * Function type taking two Object arguments and returning one Object result.
 */
package app.functions;

import core.FunctionType;

public abstract interface TwoArgFunction extends FunctionType {
   Object apply(Object first, Object second);
}
