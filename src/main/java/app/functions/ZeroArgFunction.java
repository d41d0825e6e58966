/*
 * Function type taking no arguments and returning an Object when invoked.
 */
package app.functions;

import core.FunctionType;

public abstract interface ZeroArgFunction extends FunctionType {
   Object invoke();
}
