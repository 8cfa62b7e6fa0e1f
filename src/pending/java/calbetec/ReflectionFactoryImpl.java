/*
 * Kotlin reflection factory that turns compiled callable references into reflective property and
 * function objects. Every builder resolves the owner through getOwnerAsContainer and copies the
 * reference's name, signature and, in most cases, its bound receiver. Class and package lookups go
 * through shared caches. Lambda rendering reads the lambda class's Metadata annotation and decodes
 * a function descriptor from it. It then prints that descriptor as a signature, falling back to
 * the base rendering whenever metadata or resolution is absent.
 */
package calbetec;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Metadata;

public class ReflectionFactoryImpl extends ReflectionFactory {
   @Override
   public final Property0 property0(MutableProperty0Base mutableProperty0Base) {
      // Builds a read-only zero-argument property and keeps the bound receiver, so the property
      // reads from that object.
      return new Property0ImplIntrinsics(getOwnerAsContainer(mutableProperty0Base), mutableProperty0Base.getName(), mutableProperty0Base.getSignature(), mutableProperty0Base.getBoundReceiver());
   }

   @Override
   public final MutableBindingProperty mutableProperty0(MutablePropertyReference mutablePropertyReference) {
      return new MutablePropertyImplIntrinsics(getOwnerAsContainer(mutablePropertyReference), mutablePropertyReference.getName(), mutablePropertyReference.getSignature(), mutablePropertyReference.getBoundReceiver());
   }

   @Override
   public final MutableProperty1 mutableProperty1(ReflectivePropertyBase reflectivePropertyBase) {
      return new MutableProperty1ImplIntrinsics(getOwnerAsContainer(reflectivePropertyBase), reflectivePropertyBase.getName(), reflectivePropertyBase.getSignature(), reflectivePropertyBase.getBoundReceiver());
   }

   @Override
   public final Property1 property1(PropertyReferenceImpl propertyReferenceImpl) {
      // Of all the builders here, only this one passes no bound receiver.
      return new Property1ImplIntrinsics(getOwnerAsContainer(propertyReferenceImpl), propertyReferenceImpl.getName(), propertyReferenceImpl.getSignature());
   }

   @Override
   public final FunctionDescriptor2 function(FunctionReferenceSource functionReferenceSource) {
      Object obj = ReflectionImpl.NO_RECEIVER;
      MethodSignatureResolver container = getOwnerAsContainer(functionReferenceSource);
      String name = functionReferenceSource.getName();
      String signature = functionReferenceSource.getSignature();
      Object boundReceiver = functionReferenceSource.getBoundReceiver();
      Intrinsics.checkNotNullParameter(container, "container");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(signature, "signature");
      // The null fourth argument means no descriptor is supplied yet; the container, name and
      // signature checked above identify the function instead.
      return new ReflectionImpl(container, name, signature, null, boundReceiver);
   }

   @Override
   public final MutableProperty mutableProperty(ReflectedPropertyBase reflectedPropertyBase) {
      return new MutableReflectionImplIntrinsics(getOwnerAsContainer(reflectedPropertyBase), reflectedPropertyBase.getName(), reflectedPropertyBase.getSignature(), reflectedPropertyBase.getBoundReceiver());
   }

   @Override
   public final ModelClass createKotlinClass(Class cls) {
      return Reflection_KClassCache.getOrCreateKotlinClass(cls);
   }

   @Override
   public final DeclarationContainer getOrCreateKotlinPackage(Class cls, String str) {
      // Looks up the package container per Java class in a concurrent map and computes it on a
      // miss.
      ConcurrentCache classCache = Reflection_KClassCache.classCache;
      Intrinsics.checkNotNullParameter(cls, "jClass");
      ConcurrentCache packageCache = Reflection_KClassCache.packageCache;
      packageCache.getClass();
      ConcurrentHashMap map = (ConcurrentHashMap) packageCache.map;
      Object container = map.get(cls);
      // On a miss the compute function runs outside any lock, so two threads may both compute a
      // container for the same class.
      if (container == null) {
         container = ((Function1) (Lambda) packageCache.compute).invoke(cls);
         // putIfAbsent keeps the first stored container; a thread that loses the race returns the
         // stored one, so every caller shares a single instance per class.
         Object previous = map.putIfAbsent(cls, container);
         if (previous != null) {
            container = previous;
         }
      }
      return (DeclarationContainer) container;
   }

   public static MethodSignatureResolver getOwnerAsContainer(CallableReference callableReference) {
      DeclarationContainer owner = callableReference.getOwner();
      // Owners that cannot resolve method signatures are replaced by the shared EmptyContainer
      // rather than left null.
      return owner instanceof MethodSignatureResolver ? (MethodSignatureResolver)owner : EmptyContainer.Instance;
   }

   @Override
   public final String renderLambdaToString(FunctionBase lambda) {
      try {
         // Only classes compiled with Kotlin metadata carry this annotation; without it, function
         // stays null and the base rendering is used.
         Metadata metadata = lambda.getClass().getAnnotation(Metadata.class);
         ReflectionImpl function = null;
         if (metadata != null) {
            String[] d1 = metadata.d1();
            // An empty d1 array is treated the same as having no data, so nothing is decoded.
            if (d1.length == 0) {
               d1 = null;
            }

            if (d1 != null) {
               String[] d2 = metadata.d2();
               ExtensionMap extensionRegistry = MetadataSerializer.extensionRegistry;
               Intrinsics.checkNotNullParameter(d2, "strings");
               // The decoded bytes hold two records back to back in one stream, so the order of
               // the reads below matters.
               byte[] decode = DataDecoder.decode(d1);
               ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
               extensionRegistry = MetadataSerializer.extensionRegistry;
               // The string table and package data are read first; the function message parsed
               // next starts where this read stopped.
               PackageData read = MetadataSerializer.readPackage(byteArrayInputStream, d2);
               MessageParser parser = ConfigMessage.parser;
               extensionRegistry = MetadataSerializer.extensionRegistry;
               parser.getClass();
               // The CodedInputStream wraps the same ByteArrayInputStream, so it continues right
               // after the package data.
               CodedInputStream newInstance = new CodedInputStream(byteArrayInputStream);
               MessageLite2 messageLite2 = (MessageLite2) parser.parsePartialFrom(newInstance, extensionRegistry);
               boolean z = false;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException2) null;
                  }
                  // Any InvalidProtocolBufferException2 raised here carries the partly parsed
                  // message before it is rethrown.
                  newInstance.checkLastTag(0);
               } catch (InvalidProtocolBufferException2 e) {
                  e.unfinishedMessage = messageLite2;
                  throw e;
               }

               // A message missing required fields is rejected, again with the partial message
               // attached.
               if (!messageLite2.isInitialized()) {
                  InvalidProtocolBufferException2 uninitializedMessageException = new InvalidProtocolBufferException2(
                          new InvalidBranchException().getMessage());
                  uninitializedMessageException.unfinishedMessage = messageLite2;
                  throw uninitializedMessageException;
               }

               ConfigMessage configMessage2 = (ConfigMessage) messageLite2;
               // The second argument is true when bit 8 is set in the metadata's xi flags; mv
               // supplies the metadata version.
               ReaderConfig readerConfig = new ReaderConfig(metadata.mv(), (metadata.xi() & 8) != 0 ? true : z);
               Class<?> aClass = lambda.getClass();
               BoolMessage typeTable = configMessage2.typeTable;
               Intrinsics.checkNotNullExpressionValue(typeTable, "proto.typeTable");
               // The type table from the parsed message lets the deserializer resolve type
               // references by index.
               DeserializedFunction descriptor = (DeserializedFunction) ClassMetadataReader.deserializeFunction(aClass, configMessage2, read, new MultiTypeHolder(typeTable), readerConfig, LoadFunctionAdapter.INSTANCE);
               function = new ReflectionImpl(EmptyContainer.Instance, descriptor);
            }
         }

         if (function != null) {
            // A null result means the descriptor could not be resolved, and rendering falls
            // through to the base version.
            ReflectionImpl resolved = ClassMetadataReader.resolveDescriptor(function);
            if (resolved != null) {
               Renderer renderer = DescriptorRenderer.INSTANCE;
               FunctionDescriptor functionDescriptor = resolved.getDescriptor();
               StringBuilder sb = new StringBuilder();
               // Output is the rendered signature, then the parameters joined in parentheses, then
               // " -> " and the return type; two parameters give the form "(p1, p2) -> R" after
               // the signature part.
               DescriptorRenderer.renderSignature(sb, functionDescriptor);
               List valueParameters = functionDescriptor.getValueParameters();
               Intrinsics.checkNotNullExpressionValue(valueParameters, "invoke.valueParameters");
               // ParameterTransform.transform turns each value parameter into its text before
               // joining.
               CollectionJoiner.join((Iterable) valueParameters, sb, ", ", "(", ")", ParameterTransform.transform, 48);
               StringBuilder builder = sb.append(" -> ");
               DescriptorBase returnType = functionDescriptor.getReturnType();
               Intrinsics.checkNotNull(returnType);
               String obj = builder.append(DescriptorRenderer.renderType(returnType)).toString();
               Intrinsics.checkNotNullExpressionValue(obj, "StringBuilder().apply(builderAction).toString()");
               return obj;
            }
         }

         // Reached when there is no metadata, when d1 is empty, or when the descriptor does not
         // resolve.
         return super.renderLambdaToString(lambda);
      } catch (Throwable thrown) {
         // Any failure, checked exceptions included, is rethrown unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final String renderLambdaToString(Lambda lambda) {
      // Casting to FunctionBase routes Lambda instances through the same metadata-based rendering.
      return renderLambdaToString((FunctionBase) lambda);
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The method never returns normally; the RuntimeException return type only lets callers
      // write "throw sneakyThrow(e)" so the compiler sees the path end.
      throw (T) thrown;
   }
}
