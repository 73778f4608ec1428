package com.talverel.feature.reflection

/**
 * Empty object; the screen's labels come from string resources.
 */
@Deprecated(message = "Use string resources in values*/strings.xml")
object ReflectionCopy
