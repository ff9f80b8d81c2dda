package motion

typealias MotionSpec = androidx.compose.animation.core.FiniteAnimationSpec<Float>
