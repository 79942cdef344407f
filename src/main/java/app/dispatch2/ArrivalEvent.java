/*
 * Declares no members and carries no data of its own.
 */
package app.dispatch2;

public class ArrivalEvent {
}
