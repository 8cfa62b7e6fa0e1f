// Stands for the handler of a type binding in a protobuf copy; TypeBinding only holds it.
package calbetec;

public interface BindingHandler {
}
