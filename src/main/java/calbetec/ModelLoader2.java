/*
 * Turns a model object into a DataLoader and reports the class of data it yields.
 */
package calbetec;

public interface ModelLoader2 {
    DataLoader buildLoadData(Object obj);

    Class getDataClass();
}
