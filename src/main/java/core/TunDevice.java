package core;

// TunDevice is the Go interface of a packet device: AndroidTun and the Go connections implement it.
public interface TunDevice {
    public void close();
    public long read(byte[] p);
    public long write(byte[] p);
}
