package lambdas

/** A lowered composable content lambda (`@Composable () -> Unit` is `(Composer, Int) -> Unit`). */
typealias ContentLambda = (Any?, Any?) -> Any?

typealias ContentLambdas = composables.ComposableLambdas
