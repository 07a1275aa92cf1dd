package unnamed;

final class SingletonHolder {
    static final ClassFactory FACTORY = new DefaultClassFactory();
}
