/*
 * Empty marker interface with no members; DefaultInteractor is its only implementation shown here.
 */
package app.network.core

interface Interactor {

}
