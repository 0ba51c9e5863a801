/*
 * Immutable data class that pairs a name with one boolean value.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
