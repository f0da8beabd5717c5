// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the fragment type that start() takes.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
