package net.duohuo.magappx.common;

/**
 * A screen that its list rows call back into (e.g. to close a slid row).
 */
public interface InterfaceDataView {
    void setCallback();
}
