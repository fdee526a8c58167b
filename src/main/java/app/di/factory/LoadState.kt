/*
 * Four phases of a load: not begun, running, succeeded, failed.
 */
package app.di.factory

enum class LoadState {
    NOT_STARTED,
    LOADING,
    SUCCESS,
    FAIL
}
