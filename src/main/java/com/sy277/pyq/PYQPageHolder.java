/*
 * Holds one package-visible integer page index and nothing more.
 */
package com.sy277.pyq;

public class PYQPageHolder {
    int pageIndex;

}
