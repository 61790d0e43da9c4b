// Replacement for Fragmentation (not served): marks the fragments an activity loads into one container and switches by showing one and hiding the others.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
