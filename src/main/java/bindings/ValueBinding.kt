/*
 * A value callback typed by T that adds no members of its own.
 */
package bindings

import callbacks.ValueCallback

interface ValueBinding<T> : ValueCallback
