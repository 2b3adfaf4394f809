/*
 * Stand-in for the RTK solution holder of the GNSS positioning engine, which is not part of this
 * library. The solver stand-in hands one out with each solve; nothing reads its contents.
 */
package com.amap.location.support.security.gnssrtk;

public class RtkSolM {
}
