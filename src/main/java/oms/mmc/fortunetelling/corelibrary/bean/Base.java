/*
 * Empty Serializable base class: subclasses inherit Serializable and gain no fields or behavior.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

import java.io.Serializable;

public class Base implements Serializable {}
