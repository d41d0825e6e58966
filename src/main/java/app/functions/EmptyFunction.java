/*
 * Marker interface that extends FunctionType without declaring any method.
 */
package app.functions;

import core.FunctionType;

public abstract interface EmptyFunction extends FunctionType {
}
