/*
 * Empty implementation of Interactor that adds no members or behavior.
 */
package app.network.core

class DefaultInteractor: Interactor
{

}
