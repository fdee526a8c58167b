/*
 * Member-less marker type that only records a model and entity type pair.
 */
package app.remote.mapper

interface MappingMarker<in M, out E>
