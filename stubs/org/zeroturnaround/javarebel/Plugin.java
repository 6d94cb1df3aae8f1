// Stands in for the host's SDK.
package org.zeroturnaround.javarebel;

public interface Plugin {
}
