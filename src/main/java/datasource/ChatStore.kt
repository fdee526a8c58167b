/*
 * Marker interface with no members; ChatRemoteDataStore implements it.
 */
package datasource

interface ChatStore
