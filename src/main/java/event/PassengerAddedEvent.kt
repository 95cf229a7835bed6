/*
 * Has no fields or methods; receivers can tell it apart only by its class.
 */
package event

class PassengerAddedEvent
