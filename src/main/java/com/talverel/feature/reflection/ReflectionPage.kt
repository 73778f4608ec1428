/*
 * Four pages whose ordinals follow this order, Affirmation first, Closing last.
 */
package com.talverel.feature.reflection

internal enum class ReflectionPage {
	Affirmation,
	TurnAround,
	DrinkAgain,
	Closing
}
