// Stands for a Dagger provider whose value must not be null (Preconditions.checkNotNullFromProvides).
package inject

fun interface ValueProvider {
    fun provideNonNull(): Any
}
