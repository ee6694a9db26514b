/*
 * Holds data-binding property ids; only _all is declared.
 */
package com.ua.wl.lviv_croissants;

/**
 * Data-binding property ids of the app (normally generated); field id 0 stands for "all properties".
 */
public class BR {
  public static final int _all = 0;
}
