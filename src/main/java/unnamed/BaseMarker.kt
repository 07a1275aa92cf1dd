/*
 * Declares BaseMarker, a Marker subtype adding no members.
 */
package unnamed

interface BaseMarker:Marker
