/*
 * Holds one bean's metadata and lets the container build, look up and dispose of its instance
 * through callbacks supplied by the caller. Lookups go through get, which hands the bean to the
 * container's active singleton context. That context calls create, which runs the supplier, and
 * later destroy, which runs the optional consumer and then releases the creational context.
 */
package io.quarkus.arc.setup;

/**
 * A singleton bean of the container: its identifier, types and qualifiers, the function that
 * creates its one instance and, where it has one, the function that disposes of it.
 */
public class Default_Bean<T> implements io.quarkus.arc.InjectableBean<T> {
    private final String identifier;
    private final java.util.Set<java.lang.annotation.Annotation> qualifiers;
    private final java.util.function.Supplier<T> creator;
    private final java.util.function.Consumer<T> destroyer;
    /**
     * Filled once by the constructor with the given classes plus Object; a class passed twice is
     * kept only once by the set.
     */
    private final java.util.Set<java.lang.reflect.Type> types = new java.util.HashSet<>();
    private final Class<?> beanClass;

    /**
     * At least one class is required, since the first becomes the bean class: passing Foo and Bar
     * gives bean class Foo and types Foo, Bar and Object.
     */
    public Default_Bean(String identifier, java.util.Set<java.lang.annotation.Annotation> qualifiers,
            java.util.function.Supplier<T> creator, java.util.function.Consumer<T> destroyer, Class<?>... types) {
        this.identifier = identifier;
        this.qualifiers = qualifiers;
        this.creator = creator;
        this.destroyer = destroyer;
        this.beanClass = types[0];
        this.types.addAll(java.util.List.of(types));
        this.types.add(Object.class);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public java.util.Set<java.lang.reflect.Type> getTypes() {
        return types;
    }

    @Override
    public java.util.Set<java.lang.annotation.Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends java.lang.annotation.Annotation> getScope() {
        return javax.inject.Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public T create(javax.enterprise.context.spi.CreationalContext<T> creationalContext) {
        return creator.get();
    }

    @Override
    public T get(javax.enterprise.context.spi.CreationalContext<T> creationalContext) {
        return io.quarkus.arc.Arc.container().getActiveContext(getScope()).get(this, creationalContext);
    }

    @Override
    public void destroy(T instance, javax.enterprise.context.spi.CreationalContext<T> creationalContext) {
        if (destroyer != null) {
            destroyer.accept(instance);
        }
        creationalContext.release();
    }
}
