/*
 * A shared singleton function that takes no arguments and does nothing.
 */
package app.ads

object NoOpUnitLambda : () -> Unit {
    override fun invoke() {

    }
}
