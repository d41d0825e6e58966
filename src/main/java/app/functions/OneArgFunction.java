/*
 * Function type taking one Object argument and returning an Object result.
 */
package app.functions;

import core.FunctionType;

public abstract interface OneArgFunction extends FunctionType {
   Object invoke(Object arg);
}
