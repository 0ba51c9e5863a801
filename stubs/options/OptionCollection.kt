// Stand-in for a library's current-options manager (unidentified in the first commit): it holds its options source.
package options

class OptionCollection(val source: OptionSource)
