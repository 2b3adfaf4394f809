package com.google.protobuf.model;

public final class ModelDataResponseBean {
  private ModelDataResponseBean() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PointOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>uint32 longitude = 1;</code>
     * @return The longitude.
     */
    int getLongitude();

    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>uint32 latitude = 2;</code>
     * @return The latitude.
     */
    int getLatitude();
  }
  /**
   * <pre>
   * 点数据
   * </pre>
   */
  public static final class Point extends
      com.google.protobuf.GeneratedMessageLite<
          Point, Point.Builder> implements
      PointOrBuilder {
    private Point() {
    }
    public static final int LONGITUDE_FIELD_NUMBER = 1;
    private int longitude_;
    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>uint32 longitude = 1;</code>
     * @return The longitude.
     */
    @java.lang.Override
    public int getLongitude() {
      return longitude_;
    }
    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>uint32 longitude = 1;</code>
     * @param value The longitude to set.
     */
    private void setLongitude(int value) {
      
      longitude_ = value;
    }
    /**
     * <pre>
     * 经度
     * </pre>
     *
     * <code>uint32 longitude = 1;</code>
     */
    private void clearLongitude() {
      
      longitude_ = 0;
    }

    public static final int LATITUDE_FIELD_NUMBER = 2;
    private int latitude_;
    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>uint32 latitude = 2;</code>
     * @return The latitude.
     */
    @java.lang.Override
    public int getLatitude() {
      return latitude_;
    }
    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>uint32 latitude = 2;</code>
     * @param value The latitude to set.
     */
    private void setLatitude(int value) {
      
      latitude_ = value;
    }
    /**
     * <pre>
     * 纬度
     * </pre>
     *
     * <code>uint32 latitude = 2;</code>
     */
    private void clearLatitude() {
      
      latitude_ = 0;
    }

    public static com.google.protobuf.model.ModelDataResponseBean.Point parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.Point parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.protobuf.model.ModelDataResponseBean.Point prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * 点数据
     * </pre>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protobuf.model.ModelDataResponseBean.Point, Builder> implements
        com.google.protobuf.model.ModelDataResponseBean.PointOrBuilder {
      // Construct using com.google.protobuf.model.ModelDataResponseBean.Point.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 经度
       * </pre>
       *
       * <code>uint32 longitude = 1;</code>
       * @return The longitude.
       */
      @java.lang.Override
      public int getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <pre>
       * 经度
       * </pre>
       *
       * <code>uint32 longitude = 1;</code>
       * @param value The longitude to set.
       * @return This builder for chaining.
       */
      public Builder setLongitude(int value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <pre>
       * 经度
       * </pre>
       *
       * <code>uint32 longitude = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <pre>
       * 纬度
       * </pre>
       *
       * <code>uint32 latitude = 2;</code>
       * @return The latitude.
       */
      @java.lang.Override
      public int getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <pre>
       * 纬度
       * </pre>
       *
       * <code>uint32 latitude = 2;</code>
       * @param value The latitude to set.
       * @return This builder for chaining.
       */
      public Builder setLatitude(int value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <pre>
       * 纬度
       * </pre>
       *
       * <code>uint32 latitude = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.protobuf.model.ModelDataResponseBean.Point();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "longitude_",
              "latitude_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                "\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.protobuf.model.ModelDataResponseBean.Point> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.protobuf.model.ModelDataResponseBean.Point.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.protobuf.model.ModelDataResponseBean.Point>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.google.protobuf.model.ModelDataResponseBean.Point DEFAULT_INSTANCE;
    static {
      Point defaultInstance = new Point();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Point.class, defaultInstance);
    }

    public static com.google.protobuf.model.ModelDataResponseBean.Point getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Point> PARSER;

    public static com.google.protobuf.Parser<Point> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface YawRejectOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * <code>repeated Point points = 3;</code>
     */
    java.util.List<com.google.protobuf.model.ModelDataResponseBean.Point> 
        getPointsList();
    /**
     * <code>repeated Point points = 3;</code>
     */
    com.google.protobuf.model.ModelDataResponseBean.Point getPoints(int index);
    /**
     * <code>repeated Point points = 3;</code>
     */
    int getPointsCount();

    /**
     * <code>string categoryIds = 4;</code>
     * @return The categoryIds.
     */
    java.lang.String getCategoryIds();
    /**
     * <code>string categoryIds = 4;</code>
     * @return The bytes for categoryIds.
     */
    com.google.protobuf.ByteString
        getCategoryIdsBytes();
  }
  public static final class YawReject extends
      com.google.protobuf.GeneratedMessageLite<
          YawReject, YawReject.Builder> implements
      YawRejectOrBuilder {
    private YawReject() {
      id_ = "";
      name_ = "";
      points_ = emptyProtobufList();
      categoryIds_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
      
    }

    public static final int POINTS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.google.protobuf.model.ModelDataResponseBean.Point> points_;
    /**
     * <code>repeated Point points = 3;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.protobuf.model.ModelDataResponseBean.Point> getPointsList() {
      return points_;
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    public java.util.List<? extends com.google.protobuf.model.ModelDataResponseBean.PointOrBuilder>
        getPointsOrBuilderList() {
      return points_;
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    @java.lang.Override
    public int getPointsCount() {
      return points_.size();
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.model.ModelDataResponseBean.Point getPoints(int index) {
      return points_.get(index);
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    public com.google.protobuf.model.ModelDataResponseBean.PointOrBuilder getPointsOrBuilder(
        int index) {
      return points_.get(index);
    }
    private void ensurePointsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.google.protobuf.model.ModelDataResponseBean.Point> tmp = points_;
      if (!tmp.isModifiable()) {
        points_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated Point points = 3;</code>
     */
    private void setPoints(
        int index, com.google.protobuf.model.ModelDataResponseBean.Point value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.set(index, value);
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    private void setPoints(
        int index, com.google.protobuf.model.ModelDataResponseBean.Point.Builder builderForValue) {
      ensurePointsIsMutable();
      points_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    private void addPoints(com.google.protobuf.model.ModelDataResponseBean.Point value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(value);
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    private void addPoints(
        int index, com.google.protobuf.model.ModelDataResponseBean.Point value) {
      value.getClass();
  ensurePointsIsMutable();
      points_.add(index, value);
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    private void addPoints(
        com.google.protobuf.model.ModelDataResponseBean.Point.Builder builderForValue) {
      ensurePointsIsMutable();
      points_.add(builderForValue.build());
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    private void addPoints(
        int index, com.google.protobuf.model.ModelDataResponseBean.Point.Builder builderForValue) {
      ensurePointsIsMutable();
      points_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    private void addAllPoints(
        java.lang.Iterable<? extends com.google.protobuf.model.ModelDataResponseBean.Point> values) {
      ensurePointsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, points_);
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    private void clearPoints() {
      points_ = emptyProtobufList();
    }
    /**
     * <code>repeated Point points = 3;</code>
     */
    private void removePoints(int index) {
      ensurePointsIsMutable();
      points_.remove(index);
    }

    public static final int CATEGORYIDS_FIELD_NUMBER = 4;
    private java.lang.String categoryIds_;
    /**
     * <code>string categoryIds = 4;</code>
     * @return The categoryIds.
     */
    @java.lang.Override
    public java.lang.String getCategoryIds() {
      return categoryIds_;
    }
    /**
     * <code>string categoryIds = 4;</code>
     * @return The bytes for categoryIds.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCategoryIdsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(categoryIds_);
    }
    /**
     * <code>string categoryIds = 4;</code>
     * @param value The categoryIds to set.
     */
    private void setCategoryIds(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      categoryIds_ = value;
    }
    /**
     * <code>string categoryIds = 4;</code>
     */
    private void clearCategoryIds() {
      
      categoryIds_ = getDefaultInstance().getCategoryIds();
    }
    /**
     * <code>string categoryIds = 4;</code>
     * @param value The bytes for categoryIds to set.
     */
    private void setCategoryIdsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      categoryIds_ = value.toStringUtf8();
      
    }

    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.YawReject parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.protobuf.model.ModelDataResponseBean.YawReject prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protobuf.model.ModelDataResponseBean.YawReject, Builder> implements
        com.google.protobuf.model.ModelDataResponseBean.YawRejectOrBuilder {
      // Construct using com.google.protobuf.model.ModelDataResponseBean.YawReject.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string name = 2;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 2;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 2;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 2;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>repeated Point points = 3;</code>
       */
      @java.lang.Override
      public java.util.List<com.google.protobuf.model.ModelDataResponseBean.Point> getPointsList() {
        return java.util.Collections.unmodifiableList(
            instance.getPointsList());
      }
      /**
       * <code>repeated Point points = 3;</code>
       */
      @java.lang.Override
      public int getPointsCount() {
        return instance.getPointsCount();
      }/**
       * <code>repeated Point points = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.model.ModelDataResponseBean.Point getPoints(int index) {
        return instance.getPoints(index);
      }
      /**
       * <code>repeated Point points = 3;</code>
       */
      public Builder setPoints(
          int index, com.google.protobuf.model.ModelDataResponseBean.Point value) {
        copyOnWrite();
        instance.setPoints(index, value);
        return this;
      }
      /**
       * <code>repeated Point points = 3;</code>
       */
      public Builder setPoints(
          int index, com.google.protobuf.model.ModelDataResponseBean.Point.Builder builderForValue) {
        copyOnWrite();
        instance.setPoints(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Point points = 3;</code>
       */
      public Builder addPoints(com.google.protobuf.model.ModelDataResponseBean.Point value) {
        copyOnWrite();
        instance.addPoints(value);
        return this;
      }
      /**
       * <code>repeated Point points = 3;</code>
       */
      public Builder addPoints(
          int index, com.google.protobuf.model.ModelDataResponseBean.Point value) {
        copyOnWrite();
        instance.addPoints(index, value);
        return this;
      }
      /**
       * <code>repeated Point points = 3;</code>
       */
      public Builder addPoints(
          com.google.protobuf.model.ModelDataResponseBean.Point.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(builderForValue);
        return this;
      }
      /**
       * <code>repeated Point points = 3;</code>
       */
      public Builder addPoints(
          int index, com.google.protobuf.model.ModelDataResponseBean.Point.Builder builderForValue) {
        copyOnWrite();
        instance.addPoints(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Point points = 3;</code>
       */
      public Builder addAllPoints(
          java.lang.Iterable<? extends com.google.protobuf.model.ModelDataResponseBean.Point> values) {
        copyOnWrite();
        instance.addAllPoints(values);
        return this;
      }
      /**
       * <code>repeated Point points = 3;</code>
       */
      public Builder clearPoints() {
        copyOnWrite();
        instance.clearPoints();
        return this;
      }
      /**
       * <code>repeated Point points = 3;</code>
       */
      public Builder removePoints(int index) {
        copyOnWrite();
        instance.removePoints(index);
        return this;
      }

      /**
       * <code>string categoryIds = 4;</code>
       * @return The categoryIds.
       */
      @java.lang.Override
      public java.lang.String getCategoryIds() {
        return instance.getCategoryIds();
      }
      /**
       * <code>string categoryIds = 4;</code>
       * @return The bytes for categoryIds.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCategoryIdsBytes() {
        return instance.getCategoryIdsBytes();
      }
      /**
       * <code>string categoryIds = 4;</code>
       * @param value The categoryIds to set.
       * @return This builder for chaining.
       */
      public Builder setCategoryIds(
          java.lang.String value) {
        copyOnWrite();
        instance.setCategoryIds(value);
        return this;
      }
      /**
       * <code>string categoryIds = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCategoryIds() {
        copyOnWrite();
        instance.clearCategoryIds();
        return this;
      }
      /**
       * <code>string categoryIds = 4;</code>
       * @param value The bytes for categoryIds to set.
       * @return This builder for chaining.
       */
      public Builder setCategoryIdsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCategoryIdsBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.protobuf.model.ModelDataResponseBean.YawReject();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "name_",
              "points_",
              com.google.protobuf.model.ModelDataResponseBean.Point.class,
              "categoryIds_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u001b\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.protobuf.model.ModelDataResponseBean.YawReject> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.protobuf.model.ModelDataResponseBean.YawReject.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.protobuf.model.ModelDataResponseBean.YawReject>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.google.protobuf.model.ModelDataResponseBean.YawReject DEFAULT_INSTANCE;
    static {
      YawReject defaultInstance = new YawReject();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        YawReject.class, defaultInstance);
    }

    public static com.google.protobuf.model.ModelDataResponseBean.YawReject getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<YawReject> PARSER;

    public static com.google.protobuf.Parser<YawReject> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FileModelOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    java.lang.String getUrl();
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    com.google.protobuf.ByteString
        getUrlBytes();

    /**
     * <code>string crc = 2;</code>
     * @return The crc.
     */
    java.lang.String getCrc();
    /**
     * <code>string crc = 2;</code>
     * @return The bytes for crc.
     */
    com.google.protobuf.ByteString
        getCrcBytes();

    /**
     * <code>string version = 3;</code>
     * @return The version.
     */
    java.lang.String getVersion();
    /**
     * <code>string version = 3;</code>
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
        getVersionBytes();

    /**
     * <code>string sk = 4;</code>
     * @return The sk.
     */
    java.lang.String getSk();
    /**
     * <code>string sk = 4;</code>
     * @return The bytes for sk.
     */
    com.google.protobuf.ByteString
        getSkBytes();
  }
  public static final class FileModel extends
      com.google.protobuf.GeneratedMessageLite<
          FileModel, FileModel.Builder> implements
      FileModelOrBuilder {
    private FileModel() {
      url_ = "";
      crc_ = "";
      version_ = "";
      sk_ = "";
    }
    public static final int URL_FIELD_NUMBER = 1;
    private java.lang.String url_;
    /**
     * <code>string url = 1;</code>
     * @return The url.
     */
    @java.lang.Override
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 1;</code>
     * @return The bytes for url.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 1;</code>
     * @param value The url to set.
     */
    private void setUrl(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      url_ = value;
    }
    /**
     * <code>string url = 1;</code>
     */
    private void clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 1;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
      
    }

    public static final int CRC_FIELD_NUMBER = 2;
    private java.lang.String crc_;
    /**
     * <code>string crc = 2;</code>
     * @return The crc.
     */
    @java.lang.Override
    public java.lang.String getCrc() {
      return crc_;
    }
    /**
     * <code>string crc = 2;</code>
     * @return The bytes for crc.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCrcBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(crc_);
    }
    /**
     * <code>string crc = 2;</code>
     * @param value The crc to set.
     */
    private void setCrc(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      crc_ = value;
    }
    /**
     * <code>string crc = 2;</code>
     */
    private void clearCrc() {
      
      crc_ = getDefaultInstance().getCrc();
    }
    /**
     * <code>string crc = 2;</code>
     * @param value The bytes for crc to set.
     */
    private void setCrcBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      crc_ = value.toStringUtf8();
      
    }

    public static final int VERSION_FIELD_NUMBER = 3;
    private java.lang.String version_;
    /**
     * <code>string version = 3;</code>
     * @return The version.
     */
    @java.lang.Override
    public java.lang.String getVersion() {
      return version_;
    }
    /**
     * <code>string version = 3;</code>
     * @return The bytes for version.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>string version = 3;</code>
     * @param value The version to set.
     */
    private void setVersion(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      version_ = value;
    }
    /**
     * <code>string version = 3;</code>
     */
    private void clearVersion() {
      
      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>string version = 3;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();
      
    }

    public static final int SK_FIELD_NUMBER = 4;
    private java.lang.String sk_;
    /**
     * <code>string sk = 4;</code>
     * @return The sk.
     */
    @java.lang.Override
    public java.lang.String getSk() {
      return sk_;
    }
    /**
     * <code>string sk = 4;</code>
     * @return The bytes for sk.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSkBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sk_);
    }
    /**
     * <code>string sk = 4;</code>
     * @param value The sk to set.
     */
    private void setSk(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      sk_ = value;
    }
    /**
     * <code>string sk = 4;</code>
     */
    private void clearSk() {
      
      sk_ = getDefaultInstance().getSk();
    }
    /**
     * <code>string sk = 4;</code>
     * @param value The bytes for sk to set.
     */
    private void setSkBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      sk_ = value.toStringUtf8();
      
    }

    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.FileModel parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.protobuf.model.ModelDataResponseBean.FileModel prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protobuf.model.ModelDataResponseBean.FileModel, Builder> implements
        com.google.protobuf.model.ModelDataResponseBean.FileModelOrBuilder {
      // Construct using com.google.protobuf.model.ModelDataResponseBean.FileModel.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string url = 1;</code>
       * @return The url.
       */
      @java.lang.Override
      public java.lang.String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 1;</code>
       * @return The bytes for url.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 1;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>string url = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>string url = 1;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <code>string crc = 2;</code>
       * @return The crc.
       */
      @java.lang.Override
      public java.lang.String getCrc() {
        return instance.getCrc();
      }
      /**
       * <code>string crc = 2;</code>
       * @return The bytes for crc.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCrcBytes() {
        return instance.getCrcBytes();
      }
      /**
       * <code>string crc = 2;</code>
       * @param value The crc to set.
       * @return This builder for chaining.
       */
      public Builder setCrc(
          java.lang.String value) {
        copyOnWrite();
        instance.setCrc(value);
        return this;
      }
      /**
       * <code>string crc = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCrc() {
        copyOnWrite();
        instance.clearCrc();
        return this;
      }
      /**
       * <code>string crc = 2;</code>
       * @param value The bytes for crc to set.
       * @return This builder for chaining.
       */
      public Builder setCrcBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCrcBytes(value);
        return this;
      }

      /**
       * <code>string version = 3;</code>
       * @return The version.
       */
      @java.lang.Override
      public java.lang.String getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>string version = 3;</code>
       * @return The bytes for version.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <code>string version = 3;</code>
       * @param value The version to set.
       * @return This builder for chaining.
       */
      public Builder setVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>string version = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <code>string version = 3;</code>
       * @param value The bytes for version to set.
       * @return This builder for chaining.
       */
      public Builder setVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      /**
       * <code>string sk = 4;</code>
       * @return The sk.
       */
      @java.lang.Override
      public java.lang.String getSk() {
        return instance.getSk();
      }
      /**
       * <code>string sk = 4;</code>
       * @return The bytes for sk.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSkBytes() {
        return instance.getSkBytes();
      }
      /**
       * <code>string sk = 4;</code>
       * @param value The sk to set.
       * @return This builder for chaining.
       */
      public Builder setSk(
          java.lang.String value) {
        copyOnWrite();
        instance.setSk(value);
        return this;
      }
      /**
       * <code>string sk = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearSk() {
        copyOnWrite();
        instance.clearSk();
        return this;
      }
      /**
       * <code>string sk = 4;</code>
       * @param value The bytes for sk to set.
       * @return This builder for chaining.
       */
      public Builder setSkBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSkBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.protobuf.model.ModelDataResponseBean.FileModel();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "url_",
              "crc_",
              "version_",
              "sk_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.protobuf.model.ModelDataResponseBean.FileModel> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.protobuf.model.ModelDataResponseBean.FileModel.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.protobuf.model.ModelDataResponseBean.FileModel>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.google.protobuf.model.ModelDataResponseBean.FileModel DEFAULT_INSTANCE;
    static {
      FileModel defaultInstance = new FileModel();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        FileModel.class, defaultInstance);
    }

    public static com.google.protobuf.model.ModelDataResponseBean.FileModel getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FileModel> PARSER;

    public static com.google.protobuf.Parser<FileModel> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ModelDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 路段id
     * </pre>
     *
     * <code>uint64 linkId = 1;</code>
     * @return The linkId.
     */
    long getLinkId();

    /**
     * <pre>
     * 城市id
     * </pre>
     *
     * <code>uint64 adcode = 2;</code>
     * @return The adcode.
     */
    long getAdcode();

    /**
     * <pre>
     * 地砖Id
     * </pre>
     *
     * <code>uint64 tileId = 3;</code>
     * @return The tileId.
     */
    long getTileId();

    /**
     * <pre>
     * 未改变 true  已改变 false
     * </pre>
     *
     * <code>bool notModified = 4;</code>
     * @return The notModified.
     */
    boolean getNotModified();

    /**
     * <code>uint64 version = 5;</code>
     * @return The version.
     */
    long getVersion();

    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @return A list containing the yawRejectIdList.
     */
    java.util.List<java.lang.String>
        getYawRejectIdListList();
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @return The count of yawRejectIdList.
     */
    int getYawRejectIdListCount();
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @param index The index of the element to return.
     * @return The yawRejectIdList at the given index.
     */
    java.lang.String getYawRejectIdList(int index);
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the yawRejectIdList at the given index.
     */
    com.google.protobuf.ByteString
        getYawRejectIdListBytes(int index);

    /**
     * <pre>
     * 文件矢量数据
     * </pre>
     *
     * <code>FileModel fileModel = 7;</code>
     * @return Whether the fileModel field is set.
     */
    boolean hasFileModel();
    /**
     * <pre>
     * 文件矢量数据
     * </pre>
     *
     * <code>FileModel fileModel = 7;</code>
     * @return The fileModel.
     */
    com.google.protobuf.model.ModelDataResponseBean.FileModel getFileModel();

    /**
     * <code>string textModel = 8;</code>
     * @return The textModel.
     */
    java.lang.String getTextModel();
    /**
     * <code>string textModel = 8;</code>
     * @return The bytes for textModel.
     */
    com.google.protobuf.ByteString
        getTextModelBytes();

    /**
     * <pre>
     * 模型name
     * </pre>
     *
     * <code>string modelName = 9;</code>
     * @return The modelName.
     */
    java.lang.String getModelName();
    /**
     * <pre>
     * 模型name
     * </pre>
     *
     * <code>string modelName = 9;</code>
     * @return The bytes for modelName.
     */
    com.google.protobuf.ByteString
        getModelNameBytes();

    /**
     * <code>bytes byteData = 10;</code>
     * @return The byteData.
     */
    com.google.protobuf.ByteString getByteData();
  }
  public static final class ModelData extends
      com.google.protobuf.GeneratedMessageLite<
          ModelData, ModelData.Builder> implements
      ModelDataOrBuilder {
    private ModelData() {
      yawRejectIdList_ = emptyProtobufList();
      textModel_ = "";
      modelName_ = "";
      byteData_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int LINKID_FIELD_NUMBER = 1;
    private long linkId_;
    /**
     * <pre>
     * 路段id
     * </pre>
     *
     * <code>uint64 linkId = 1;</code>
     * @return The linkId.
     */
    @java.lang.Override
    public long getLinkId() {
      return linkId_;
    }
    /**
     * <pre>
     * 路段id
     * </pre>
     *
     * <code>uint64 linkId = 1;</code>
     * @param value The linkId to set.
     */
    private void setLinkId(long value) {
      
      linkId_ = value;
    }
    /**
     * <pre>
     * 路段id
     * </pre>
     *
     * <code>uint64 linkId = 1;</code>
     */
    private void clearLinkId() {
      
      linkId_ = 0L;
    }

    public static final int ADCODE_FIELD_NUMBER = 2;
    private long adcode_;
    /**
     * <pre>
     * 城市id
     * </pre>
     *
     * <code>uint64 adcode = 2;</code>
     * @return The adcode.
     */
    @java.lang.Override
    public long getAdcode() {
      return adcode_;
    }
    /**
     * <pre>
     * 城市id
     * </pre>
     *
     * <code>uint64 adcode = 2;</code>
     * @param value The adcode to set.
     */
    private void setAdcode(long value) {
      
      adcode_ = value;
    }
    /**
     * <pre>
     * 城市id
     * </pre>
     *
     * <code>uint64 adcode = 2;</code>
     */
    private void clearAdcode() {
      
      adcode_ = 0L;
    }

    public static final int TILEID_FIELD_NUMBER = 3;
    private long tileId_;
    /**
     * <pre>
     * 地砖Id
     * </pre>
     *
     * <code>uint64 tileId = 3;</code>
     * @return The tileId.
     */
    @java.lang.Override
    public long getTileId() {
      return tileId_;
    }
    /**
     * <pre>
     * 地砖Id
     * </pre>
     *
     * <code>uint64 tileId = 3;</code>
     * @param value The tileId to set.
     */
    private void setTileId(long value) {
      
      tileId_ = value;
    }
    /**
     * <pre>
     * 地砖Id
     * </pre>
     *
     * <code>uint64 tileId = 3;</code>
     */
    private void clearTileId() {
      
      tileId_ = 0L;
    }

    public static final int NOTMODIFIED_FIELD_NUMBER = 4;
    private boolean notModified_;
    /**
     * <pre>
     * 未改变 true  已改变 false
     * </pre>
     *
     * <code>bool notModified = 4;</code>
     * @return The notModified.
     */
    @java.lang.Override
    public boolean getNotModified() {
      return notModified_;
    }
    /**
     * <pre>
     * 未改变 true  已改变 false
     * </pre>
     *
     * <code>bool notModified = 4;</code>
     * @param value The notModified to set.
     */
    private void setNotModified(boolean value) {
      
      notModified_ = value;
    }
    /**
     * <pre>
     * 未改变 true  已改变 false
     * </pre>
     *
     * <code>bool notModified = 4;</code>
     */
    private void clearNotModified() {
      
      notModified_ = false;
    }

    public static final int VERSION_FIELD_NUMBER = 5;
    private long version_;
    /**
     * <code>uint64 version = 5;</code>
     * @return The version.
     */
    @java.lang.Override
    public long getVersion() {
      return version_;
    }
    /**
     * <code>uint64 version = 5;</code>
     * @param value The version to set.
     */
    private void setVersion(long value) {
      
      version_ = value;
    }
    /**
     * <code>uint64 version = 5;</code>
     */
    private void clearVersion() {
      
      version_ = 0L;
    }

    public static final int YAWREJECTIDLIST_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> yawRejectIdList_;
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @return A list containing the yawRejectIdList.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getYawRejectIdListList() {
      return yawRejectIdList_;
    }
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @return The count of yawRejectIdList.
     */
    @java.lang.Override
    public int getYawRejectIdListCount() {
      return yawRejectIdList_.size();
    }
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @param index The index of the element to return.
     * @return The yawRejectIdList at the given index.
     */
    @java.lang.Override
    public java.lang.String getYawRejectIdList(int index) {
      return yawRejectIdList_.get(index);
    }
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the yawRejectIdList at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getYawRejectIdListBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          yawRejectIdList_.get(index));
    }
    private void ensureYawRejectIdListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = yawRejectIdList_;
      if (!tmp.isModifiable()) {
        yawRejectIdList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @param index The index to set the value at.
     * @param value The yawRejectIdList to set.
     */
    private void setYawRejectIdList(
        int index, java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  ensureYawRejectIdListIsMutable();
      yawRejectIdList_.set(index, value);
    }
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @param value The yawRejectIdList to add.
     */
    private void addYawRejectIdList(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  ensureYawRejectIdListIsMutable();
      yawRejectIdList_.add(value);
    }
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @param values The yawRejectIdList to add.
     */
    private void addAllYawRejectIdList(
        java.lang.Iterable<java.lang.String> values) {
      ensureYawRejectIdListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, yawRejectIdList_);
    }
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     */
    private void clearYawRejectIdList() {
      yawRejectIdList_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 屏蔽的poilist
     * </pre>
     *
     * <code>repeated string yawRejectIdList = 6;</code>
     * @param value The bytes of the yawRejectIdList to add.
     */
    private void addYawRejectIdListBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureYawRejectIdListIsMutable();
      yawRejectIdList_.add(value.toStringUtf8());
    }

    public static final int FILEMODEL_FIELD_NUMBER = 7;
    private com.google.protobuf.model.ModelDataResponseBean.FileModel fileModel_;
    /**
     * <pre>
     * 文件矢量数据
     * </pre>
     *
     * <code>FileModel fileModel = 7;</code>
     */
    @java.lang.Override
    public boolean hasFileModel() {
      return fileModel_ != null;
    }
    /**
     * <pre>
     * 文件矢量数据
     * </pre>
     *
     * <code>FileModel fileModel = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.model.ModelDataResponseBean.FileModel getFileModel() {
      return fileModel_ == null ? com.google.protobuf.model.ModelDataResponseBean.FileModel.getDefaultInstance() : fileModel_;
    }
    /**
     * <pre>
     * 文件矢量数据
     * </pre>
     *
     * <code>FileModel fileModel = 7;</code>
     */
    private void setFileModel(com.google.protobuf.model.ModelDataResponseBean.FileModel value) {
      value.getClass();
  fileModel_ = value;
    }
    /**
     * <pre>
     * 文件矢量数据
     * </pre>
     *
     * <code>FileModel fileModel = 7;</code>
     */
    private void setFileModel(
        com.google.protobuf.model.ModelDataResponseBean.FileModel.Builder builderForValue) {
      fileModel_ = builderForValue.build();
    }
    /**
     * <pre>
     * 文件矢量数据
     * </pre>
     *
     * <code>FileModel fileModel = 7;</code>
     */
    private void mergeFileModel(com.google.protobuf.model.ModelDataResponseBean.FileModel value) {
      value.getClass();
  if (fileModel_ != null &&
          fileModel_ != com.google.protobuf.model.ModelDataResponseBean.FileModel.getDefaultInstance()) {
        fileModel_ =
          com.google.protobuf.model.ModelDataResponseBean.FileModel.newBuilder(fileModel_).mergeFrom(value).buildPartial();
      } else {
        fileModel_ = value;
      }
    }
    /**
     * <pre>
     * 文件矢量数据
     * </pre>
     *
     * <code>FileModel fileModel = 7;</code>
     */
    private void clearFileModel() {  fileModel_ = null;
    }

    public static final int TEXTMODEL_FIELD_NUMBER = 8;
    private java.lang.String textModel_;
    /**
     * <code>string textModel = 8;</code>
     * @return The textModel.
     */
    @java.lang.Override
    public java.lang.String getTextModel() {
      return textModel_;
    }
    /**
     * <code>string textModel = 8;</code>
     * @return The bytes for textModel.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTextModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(textModel_);
    }
    /**
     * <code>string textModel = 8;</code>
     * @param value The textModel to set.
     */
    private void setTextModel(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      textModel_ = value;
    }
    /**
     * <code>string textModel = 8;</code>
     */
    private void clearTextModel() {
      
      textModel_ = getDefaultInstance().getTextModel();
    }
    /**
     * <code>string textModel = 8;</code>
     * @param value The bytes for textModel to set.
     */
    private void setTextModelBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      textModel_ = value.toStringUtf8();
      
    }

    public static final int MODELNAME_FIELD_NUMBER = 9;
    private java.lang.String modelName_;
    /**
     * <pre>
     * 模型name
     * </pre>
     *
     * <code>string modelName = 9;</code>
     * @return The modelName.
     */
    @java.lang.Override
    public java.lang.String getModelName() {
      return modelName_;
    }
    /**
     * <pre>
     * 模型name
     * </pre>
     *
     * <code>string modelName = 9;</code>
     * @return The bytes for modelName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getModelNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(modelName_);
    }
    /**
     * <pre>
     * 模型name
     * </pre>
     *
     * <code>string modelName = 9;</code>
     * @param value The modelName to set.
     */
    private void setModelName(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      modelName_ = value;
    }
    /**
     * <pre>
     * 模型name
     * </pre>
     *
     * <code>string modelName = 9;</code>
     */
    private void clearModelName() {
      
      modelName_ = getDefaultInstance().getModelName();
    }
    /**
     * <pre>
     * 模型name
     * </pre>
     *
     * <code>string modelName = 9;</code>
     * @param value The bytes for modelName to set.
     */
    private void setModelNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      modelName_ = value.toStringUtf8();
      
    }

    public static final int BYTEDATA_FIELD_NUMBER = 10;
    private com.google.protobuf.ByteString byteData_;
    /**
     * <code>bytes byteData = 10;</code>
     * @return The byteData.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getByteData() {
      return byteData_;
    }
    /**
     * <code>bytes byteData = 10;</code>
     * @param value The byteData to set.
     */
    private void setByteData(com.google.protobuf.ByteString value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      byteData_ = value;
    }
    /**
     * <code>bytes byteData = 10;</code>
     */
    private void clearByteData() {
      
      byteData_ = getDefaultInstance().getByteData();
    }

    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.protobuf.model.ModelDataResponseBean.ModelData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protobuf.model.ModelDataResponseBean.ModelData, Builder> implements
        com.google.protobuf.model.ModelDataResponseBean.ModelDataOrBuilder {
      // Construct using com.google.protobuf.model.ModelDataResponseBean.ModelData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 路段id
       * </pre>
       *
       * <code>uint64 linkId = 1;</code>
       * @return The linkId.
       */
      @java.lang.Override
      public long getLinkId() {
        return instance.getLinkId();
      }
      /**
       * <pre>
       * 路段id
       * </pre>
       *
       * <code>uint64 linkId = 1;</code>
       * @param value The linkId to set.
       * @return This builder for chaining.
       */
      public Builder setLinkId(long value) {
        copyOnWrite();
        instance.setLinkId(value);
        return this;
      }
      /**
       * <pre>
       * 路段id
       * </pre>
       *
       * <code>uint64 linkId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLinkId() {
        copyOnWrite();
        instance.clearLinkId();
        return this;
      }

      /**
       * <pre>
       * 城市id
       * </pre>
       *
       * <code>uint64 adcode = 2;</code>
       * @return The adcode.
       */
      @java.lang.Override
      public long getAdcode() {
        return instance.getAdcode();
      }
      /**
       * <pre>
       * 城市id
       * </pre>
       *
       * <code>uint64 adcode = 2;</code>
       * @param value The adcode to set.
       * @return This builder for chaining.
       */
      public Builder setAdcode(long value) {
        copyOnWrite();
        instance.setAdcode(value);
        return this;
      }
      /**
       * <pre>
       * 城市id
       * </pre>
       *
       * <code>uint64 adcode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdcode() {
        copyOnWrite();
        instance.clearAdcode();
        return this;
      }

      /**
       * <pre>
       * 地砖Id
       * </pre>
       *
       * <code>uint64 tileId = 3;</code>
       * @return The tileId.
       */
      @java.lang.Override
      public long getTileId() {
        return instance.getTileId();
      }
      /**
       * <pre>
       * 地砖Id
       * </pre>
       *
       * <code>uint64 tileId = 3;</code>
       * @param value The tileId to set.
       * @return This builder for chaining.
       */
      public Builder setTileId(long value) {
        copyOnWrite();
        instance.setTileId(value);
        return this;
      }
      /**
       * <pre>
       * 地砖Id
       * </pre>
       *
       * <code>uint64 tileId = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTileId() {
        copyOnWrite();
        instance.clearTileId();
        return this;
      }

      /**
       * <pre>
       * 未改变 true  已改变 false
       * </pre>
       *
       * <code>bool notModified = 4;</code>
       * @return The notModified.
       */
      @java.lang.Override
      public boolean getNotModified() {
        return instance.getNotModified();
      }
      /**
       * <pre>
       * 未改变 true  已改变 false
       * </pre>
       *
       * <code>bool notModified = 4;</code>
       * @param value The notModified to set.
       * @return This builder for chaining.
       */
      public Builder setNotModified(boolean value) {
        copyOnWrite();
        instance.setNotModified(value);
        return this;
      }
      /**
       * <pre>
       * 未改变 true  已改变 false
       * </pre>
       *
       * <code>bool notModified = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearNotModified() {
        copyOnWrite();
        instance.clearNotModified();
        return this;
      }

      /**
       * <code>uint64 version = 5;</code>
       * @return The version.
       */
      @java.lang.Override
      public long getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>uint64 version = 5;</code>
       * @param value The version to set.
       * @return This builder for chaining.
       */
      public Builder setVersion(long value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>uint64 version = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }

      /**
       * <pre>
       * 屏蔽的poilist
       * </pre>
       *
       * <code>repeated string yawRejectIdList = 6;</code>
       * @return A list containing the yawRejectIdList.
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getYawRejectIdListList() {
        return java.util.Collections.unmodifiableList(
            instance.getYawRejectIdListList());
      }
      /**
       * <pre>
       * 屏蔽的poilist
       * </pre>
       *
       * <code>repeated string yawRejectIdList = 6;</code>
       * @return The count of yawRejectIdList.
       */
      @java.lang.Override
      public int getYawRejectIdListCount() {
        return instance.getYawRejectIdListCount();
      }
      /**
       * <pre>
       * 屏蔽的poilist
       * </pre>
       *
       * <code>repeated string yawRejectIdList = 6;</code>
       * @param index The index of the element to return.
       * @return The yawRejectIdList at the given index.
       */
      @java.lang.Override
      public java.lang.String getYawRejectIdList(int index) {
        return instance.getYawRejectIdList(index);
      }
      /**
       * <pre>
       * 屏蔽的poilist
       * </pre>
       *
       * <code>repeated string yawRejectIdList = 6;</code>
       * @param index The index of the value to return.
       * @return The bytes of the yawRejectIdList at the given index.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getYawRejectIdListBytes(int index) {
        return instance.getYawRejectIdListBytes(index);
      }
      /**
       * <pre>
       * 屏蔽的poilist
       * </pre>
       *
       * <code>repeated string yawRejectIdList = 6;</code>
       * @param index The index to set the value at.
       * @param value The yawRejectIdList to set.
       * @return This builder for chaining.
       */
      public Builder setYawRejectIdList(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setYawRejectIdList(index, value);
        return this;
      }
      /**
       * <pre>
       * 屏蔽的poilist
       * </pre>
       *
       * <code>repeated string yawRejectIdList = 6;</code>
       * @param value The yawRejectIdList to add.
       * @return This builder for chaining.
       */
      public Builder addYawRejectIdList(
          java.lang.String value) {
        copyOnWrite();
        instance.addYawRejectIdList(value);
        return this;
      }
      /**
       * <pre>
       * 屏蔽的poilist
       * </pre>
       *
       * <code>repeated string yawRejectIdList = 6;</code>
       * @param values The yawRejectIdList to add.
       * @return This builder for chaining.
       */
      public Builder addAllYawRejectIdList(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllYawRejectIdList(values);
        return this;
      }
      /**
       * <pre>
       * 屏蔽的poilist
       * </pre>
       *
       * <code>repeated string yawRejectIdList = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearYawRejectIdList() {
        copyOnWrite();
        instance.clearYawRejectIdList();
        return this;
      }
      /**
       * <pre>
       * 屏蔽的poilist
       * </pre>
       *
       * <code>repeated string yawRejectIdList = 6;</code>
       * @param value The bytes of the yawRejectIdList to add.
       * @return This builder for chaining.
       */
      public Builder addYawRejectIdListBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addYawRejectIdListBytes(value);
        return this;
      }

      /**
       * <pre>
       * 文件矢量数据
       * </pre>
       *
       * <code>FileModel fileModel = 7;</code>
       */
      @java.lang.Override
      public boolean hasFileModel() {
        return instance.hasFileModel();
      }
      /**
       * <pre>
       * 文件矢量数据
       * </pre>
       *
       * <code>FileModel fileModel = 7;</code>
       */
      @java.lang.Override
      public com.google.protobuf.model.ModelDataResponseBean.FileModel getFileModel() {
        return instance.getFileModel();
      }
      /**
       * <pre>
       * 文件矢量数据
       * </pre>
       *
       * <code>FileModel fileModel = 7;</code>
       */
      public Builder setFileModel(com.google.protobuf.model.ModelDataResponseBean.FileModel value) {
        copyOnWrite();
        instance.setFileModel(value);
        return this;
        }
      /**
       * <pre>
       * 文件矢量数据
       * </pre>
       *
       * <code>FileModel fileModel = 7;</code>
       */
      public Builder setFileModel(
          com.google.protobuf.model.ModelDataResponseBean.FileModel.Builder builderForValue) {
        copyOnWrite();
        instance.setFileModel(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 文件矢量数据
       * </pre>
       *
       * <code>FileModel fileModel = 7;</code>
       */
      public Builder mergeFileModel(com.google.protobuf.model.ModelDataResponseBean.FileModel value) {
        copyOnWrite();
        instance.mergeFileModel(value);
        return this;
      }
      /**
       * <pre>
       * 文件矢量数据
       * </pre>
       *
       * <code>FileModel fileModel = 7;</code>
       */
      public Builder clearFileModel() {  copyOnWrite();
        instance.clearFileModel();
        return this;
      }

      /**
       * <code>string textModel = 8;</code>
       * @return The textModel.
       */
      @java.lang.Override
      public java.lang.String getTextModel() {
        return instance.getTextModel();
      }
      /**
       * <code>string textModel = 8;</code>
       * @return The bytes for textModel.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTextModelBytes() {
        return instance.getTextModelBytes();
      }
      /**
       * <code>string textModel = 8;</code>
       * @param value The textModel to set.
       * @return This builder for chaining.
       */
      public Builder setTextModel(
          java.lang.String value) {
        copyOnWrite();
        instance.setTextModel(value);
        return this;
      }
      /**
       * <code>string textModel = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearTextModel() {
        copyOnWrite();
        instance.clearTextModel();
        return this;
      }
      /**
       * <code>string textModel = 8;</code>
       * @param value The bytes for textModel to set.
       * @return This builder for chaining.
       */
      public Builder setTextModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTextModelBytes(value);
        return this;
      }

      /**
       * <pre>
       * 模型name
       * </pre>
       *
       * <code>string modelName = 9;</code>
       * @return The modelName.
       */
      @java.lang.Override
      public java.lang.String getModelName() {
        return instance.getModelName();
      }
      /**
       * <pre>
       * 模型name
       * </pre>
       *
       * <code>string modelName = 9;</code>
       * @return The bytes for modelName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getModelNameBytes() {
        return instance.getModelNameBytes();
      }
      /**
       * <pre>
       * 模型name
       * </pre>
       *
       * <code>string modelName = 9;</code>
       * @param value The modelName to set.
       * @return This builder for chaining.
       */
      public Builder setModelName(
          java.lang.String value) {
        copyOnWrite();
        instance.setModelName(value);
        return this;
      }
      /**
       * <pre>
       * 模型name
       * </pre>
       *
       * <code>string modelName = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearModelName() {
        copyOnWrite();
        instance.clearModelName();
        return this;
      }
      /**
       * <pre>
       * 模型name
       * </pre>
       *
       * <code>string modelName = 9;</code>
       * @param value The bytes for modelName to set.
       * @return This builder for chaining.
       */
      public Builder setModelNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModelNameBytes(value);
        return this;
      }

      /**
       * <code>bytes byteData = 10;</code>
       * @return The byteData.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getByteData() {
        return instance.getByteData();
      }
      /**
       * <code>bytes byteData = 10;</code>
       * @param value The byteData to set.
       * @return This builder for chaining.
       */
      public Builder setByteData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setByteData(value);
        return this;
      }
      /**
       * <code>bytes byteData = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearByteData() {
        copyOnWrite();
        instance.clearByteData();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.protobuf.model.ModelDataResponseBean.ModelData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "linkId_",
              "adcode_",
              "tileId_",
              "notModified_",
              "version_",
              "yawRejectIdList_",
              "fileModel_",
              "textModel_",
              "modelName_",
              "byteData_",
            };
            java.lang.String info =
                "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0001\u0000\u0001\u0003\u0002\u0003\u0003" +
                "\u0003\u0004\u0007\u0005\u0003\u0006\u021a\u0007\t\b\u0208\t\u0208\n\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.protobuf.model.ModelDataResponseBean.ModelData> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.protobuf.model.ModelDataResponseBean.ModelData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.protobuf.model.ModelDataResponseBean.ModelData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.google.protobuf.model.ModelDataResponseBean.ModelData DEFAULT_INSTANCE;
    static {
      ModelData defaultInstance = new ModelData();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ModelData.class, defaultInstance);
    }

    public static com.google.protobuf.model.ModelDataResponseBean.ModelData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ModelData> PARSER;

    public static com.google.protobuf.Parser<ModelData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AlgorithmModelDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 算法名称
     * </pre>
     *
     * <code>string algorithmName = 1;</code>
     * @return The algorithmName.
     */
    java.lang.String getAlgorithmName();
    /**
     * <pre>
     * 算法名称
     * </pre>
     *
     * <code>string algorithmName = 1;</code>
     * @return The bytes for algorithmName.
     */
    com.google.protobuf.ByteString
        getAlgorithmNameBytes();

    /**
     * <pre>
     * 区域等级
     * </pre>
     *
     * <code>AreaLevel areaLevel = 2;</code>
     * @return The enum numeric value on the wire for areaLevel.
     */
    int getAreaLevelValue();
    /**
     * <pre>
     * 区域等级
     * </pre>
     *
     * <code>AreaLevel areaLevel = 2;</code>
     * @return The areaLevel.
     */
    com.google.protobuf.model.ModelDataResponseBean.AreaLevel getAreaLevel();

    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    java.util.List<com.google.protobuf.model.ModelDataResponseBean.ModelData> 
        getModelDataList();
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    com.google.protobuf.model.ModelDataResponseBean.ModelData getModelData(int index);
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    int getModelDataCount();

    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    java.util.List<com.google.protobuf.model.ModelDataResponseBean.YawReject> 
        getYawRejectListList();
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    com.google.protobuf.model.ModelDataResponseBean.YawReject getYawRejectList(int index);
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    int getYawRejectListCount();
  }
  public static final class AlgorithmModelData extends
      com.google.protobuf.GeneratedMessageLite<
          AlgorithmModelData, AlgorithmModelData.Builder> implements
      AlgorithmModelDataOrBuilder {
    private AlgorithmModelData() {
      algorithmName_ = "";
      areaLevel_ = 0;
      modelData_ = emptyProtobufList();
      yawRejectList_ = emptyProtobufList();
    }
    public static final int ALGORITHMNAME_FIELD_NUMBER = 1;
    private java.lang.String algorithmName_;
    /**
     * <pre>
     * 算法名称
     * </pre>
     *
     * <code>string algorithmName = 1;</code>
     * @return The algorithmName.
     */
    @java.lang.Override
    public java.lang.String getAlgorithmName() {
      return algorithmName_;
    }
    /**
     * <pre>
     * 算法名称
     * </pre>
     *
     * <code>string algorithmName = 1;</code>
     * @return The bytes for algorithmName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAlgorithmNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(algorithmName_);
    }
    /**
     * <pre>
     * 算法名称
     * </pre>
     *
     * <code>string algorithmName = 1;</code>
     * @param value The algorithmName to set.
     */
    private void setAlgorithmName(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      algorithmName_ = value;
    }
    /**
     * <pre>
     * 算法名称
     * </pre>
     *
     * <code>string algorithmName = 1;</code>
     */
    private void clearAlgorithmName() {
      
      algorithmName_ = getDefaultInstance().getAlgorithmName();
    }
    /**
     * <pre>
     * 算法名称
     * </pre>
     *
     * <code>string algorithmName = 1;</code>
     * @param value The bytes for algorithmName to set.
     */
    private void setAlgorithmNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      algorithmName_ = value.toStringUtf8();
      
    }

    public static final int AREALEVEL_FIELD_NUMBER = 2;
    private int areaLevel_;
    /**
     * <pre>
     * 区域等级
     * </pre>
     *
     * <code>AreaLevel areaLevel = 2;</code>
     * @return The enum numeric value on the wire for areaLevel.
     */
    @java.lang.Override public int getAreaLevelValue() {
      return areaLevel_;
    }
    /**
     * <pre>
     * 区域等级
     * </pre>
     *
     * <code>AreaLevel areaLevel = 2;</code>
     * @return The areaLevel.
     */
    @java.lang.Override public com.google.protobuf.model.ModelDataResponseBean.AreaLevel getAreaLevel() {
      com.google.protobuf.model.ModelDataResponseBean.AreaLevel result = com.google.protobuf.model.ModelDataResponseBean.AreaLevel.forNumber(areaLevel_);
      return result == null ? com.google.protobuf.model.ModelDataResponseBean.AreaLevel.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 区域等级
     * </pre>
     *
     * <code>AreaLevel areaLevel = 2;</code>
     * @param value The enum numeric value on the wire for areaLevel to set.
     */
    private void setAreaLevelValue(int value) {
        areaLevel_ = value;
    }
    /**
     * <pre>
     * 区域等级
     * </pre>
     *
     * <code>AreaLevel areaLevel = 2;</code>
     * @param value The areaLevel to set.
     */
    private void setAreaLevel(com.google.protobuf.model.ModelDataResponseBean.AreaLevel value) {
      areaLevel_ = value.getNumber();
      
    }
    /**
     * <pre>
     * 区域等级
     * </pre>
     *
     * <code>AreaLevel areaLevel = 2;</code>
     */
    private void clearAreaLevel() {
      
      areaLevel_ = 0;
    }

    public static final int MODELDATA_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.google.protobuf.model.ModelDataResponseBean.ModelData> modelData_;
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.protobuf.model.ModelDataResponseBean.ModelData> getModelDataList() {
      return modelData_;
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    public java.util.List<? extends com.google.protobuf.model.ModelDataResponseBean.ModelDataOrBuilder>
        getModelDataOrBuilderList() {
      return modelData_;
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    @java.lang.Override
    public int getModelDataCount() {
      return modelData_.size();
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.model.ModelDataResponseBean.ModelData getModelData(int index) {
      return modelData_.get(index);
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    public com.google.protobuf.model.ModelDataResponseBean.ModelDataOrBuilder getModelDataOrBuilder(
        int index) {
      return modelData_.get(index);
    }
    private void ensureModelDataIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.google.protobuf.model.ModelDataResponseBean.ModelData> tmp = modelData_;
      if (!tmp.isModifiable()) {
        modelData_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    private void setModelData(
        int index, com.google.protobuf.model.ModelDataResponseBean.ModelData value) {
      value.getClass();
  ensureModelDataIsMutable();
      modelData_.set(index, value);
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    private void setModelData(
        int index, com.google.protobuf.model.ModelDataResponseBean.ModelData.Builder builderForValue) {
      ensureModelDataIsMutable();
      modelData_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    private void addModelData(com.google.protobuf.model.ModelDataResponseBean.ModelData value) {
      value.getClass();
  ensureModelDataIsMutable();
      modelData_.add(value);
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    private void addModelData(
        int index, com.google.protobuf.model.ModelDataResponseBean.ModelData value) {
      value.getClass();
  ensureModelDataIsMutable();
      modelData_.add(index, value);
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    private void addModelData(
        com.google.protobuf.model.ModelDataResponseBean.ModelData.Builder builderForValue) {
      ensureModelDataIsMutable();
      modelData_.add(builderForValue.build());
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    private void addModelData(
        int index, com.google.protobuf.model.ModelDataResponseBean.ModelData.Builder builderForValue) {
      ensureModelDataIsMutable();
      modelData_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    private void addAllModelData(
        java.lang.Iterable<? extends com.google.protobuf.model.ModelDataResponseBean.ModelData> values) {
      ensureModelDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, modelData_);
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    private void clearModelData() {
      modelData_ = emptyProtobufList();
    }
    /**
     * <code>repeated ModelData modelData = 3;</code>
     */
    private void removeModelData(int index) {
      ensureModelDataIsMutable();
      modelData_.remove(index);
    }

    public static final int YAWREJECTLIST_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<com.google.protobuf.model.ModelDataResponseBean.YawReject> yawRejectList_;
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.protobuf.model.ModelDataResponseBean.YawReject> getYawRejectListList() {
      return yawRejectList_;
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    public java.util.List<? extends com.google.protobuf.model.ModelDataResponseBean.YawRejectOrBuilder>
        getYawRejectListOrBuilderList() {
      return yawRejectList_;
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    @java.lang.Override
    public int getYawRejectListCount() {
      return yawRejectList_.size();
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.model.ModelDataResponseBean.YawReject getYawRejectList(int index) {
      return yawRejectList_.get(index);
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    public com.google.protobuf.model.ModelDataResponseBean.YawRejectOrBuilder getYawRejectListOrBuilder(
        int index) {
      return yawRejectList_.get(index);
    }
    private void ensureYawRejectListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.google.protobuf.model.ModelDataResponseBean.YawReject> tmp = yawRejectList_;
      if (!tmp.isModifiable()) {
        yawRejectList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    private void setYawRejectList(
        int index, com.google.protobuf.model.ModelDataResponseBean.YawReject value) {
      value.getClass();
  ensureYawRejectListIsMutable();
      yawRejectList_.set(index, value);
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    private void setYawRejectList(
        int index, com.google.protobuf.model.ModelDataResponseBean.YawReject.Builder builderForValue) {
      ensureYawRejectListIsMutable();
      yawRejectList_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    private void addYawRejectList(com.google.protobuf.model.ModelDataResponseBean.YawReject value) {
      value.getClass();
  ensureYawRejectListIsMutable();
      yawRejectList_.add(value);
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    private void addYawRejectList(
        int index, com.google.protobuf.model.ModelDataResponseBean.YawReject value) {
      value.getClass();
  ensureYawRejectListIsMutable();
      yawRejectList_.add(index, value);
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    private void addYawRejectList(
        com.google.protobuf.model.ModelDataResponseBean.YawReject.Builder builderForValue) {
      ensureYawRejectListIsMutable();
      yawRejectList_.add(builderForValue.build());
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    private void addYawRejectList(
        int index, com.google.protobuf.model.ModelDataResponseBean.YawReject.Builder builderForValue) {
      ensureYawRejectListIsMutable();
      yawRejectList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    private void addAllYawRejectList(
        java.lang.Iterable<? extends com.google.protobuf.model.ModelDataResponseBean.YawReject> values) {
      ensureYawRejectListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, yawRejectList_);
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    private void clearYawRejectList() {
      yawRejectList_ = emptyProtobufList();
    }
    /**
     * <code>repeated YawReject yawRejectList = 4;</code>
     */
    private void removeYawRejectList(int index) {
      ensureYawRejectListIsMutable();
      yawRejectList_.remove(index);
    }

    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData, Builder> implements
        com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelDataOrBuilder {
      // Construct using com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 算法名称
       * </pre>
       *
       * <code>string algorithmName = 1;</code>
       * @return The algorithmName.
       */
      @java.lang.Override
      public java.lang.String getAlgorithmName() {
        return instance.getAlgorithmName();
      }
      /**
       * <pre>
       * 算法名称
       * </pre>
       *
       * <code>string algorithmName = 1;</code>
       * @return The bytes for algorithmName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAlgorithmNameBytes() {
        return instance.getAlgorithmNameBytes();
      }
      /**
       * <pre>
       * 算法名称
       * </pre>
       *
       * <code>string algorithmName = 1;</code>
       * @param value The algorithmName to set.
       * @return This builder for chaining.
       */
      public Builder setAlgorithmName(
          java.lang.String value) {
        copyOnWrite();
        instance.setAlgorithmName(value);
        return this;
      }
      /**
       * <pre>
       * 算法名称
       * </pre>
       *
       * <code>string algorithmName = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAlgorithmName() {
        copyOnWrite();
        instance.clearAlgorithmName();
        return this;
      }
      /**
       * <pre>
       * 算法名称
       * </pre>
       *
       * <code>string algorithmName = 1;</code>
       * @param value The bytes for algorithmName to set.
       * @return This builder for chaining.
       */
      public Builder setAlgorithmNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAlgorithmNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 区域等级
       * </pre>
       *
       * <code>AreaLevel areaLevel = 2;</code>
       * @return The enum numeric value on the wire for areaLevel.
       */
      @java.lang.Override
      public int getAreaLevelValue() {
        return instance.getAreaLevelValue();
      }
      /**
       * <pre>
       * 区域等级
       * </pre>
       *
       * <code>AreaLevel areaLevel = 2;</code>
       * @param value Enum numeric value for areaLevel to set.
       * @return This builder for chaining.
       */
      public Builder setAreaLevelValue(int value) {
        copyOnWrite();
        instance.setAreaLevelValue(value);
        return this;
      }
      /**
       * <pre>
       * 区域等级
       * </pre>
       *
       * <code>AreaLevel areaLevel = 2;</code>
       * @return The areaLevel.
       */
      @java.lang.Override
      public com.google.protobuf.model.ModelDataResponseBean.AreaLevel getAreaLevel() {
        return instance.getAreaLevel();
      }
      /**
       * <pre>
       * 区域等级
       * </pre>
       *
       * <code>AreaLevel areaLevel = 2;</code>
       * @param value The areaLevel to set.
       * @return This builder for chaining.
       */
      public Builder setAreaLevel(com.google.protobuf.model.ModelDataResponseBean.AreaLevel value) {
        copyOnWrite();
        instance.setAreaLevel(value);
        return this;
      }
      /**
       * <pre>
       * 区域等级
       * </pre>
       *
       * <code>AreaLevel areaLevel = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAreaLevel() {
        copyOnWrite();
        instance.clearAreaLevel();
        return this;
      }

      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      @java.lang.Override
      public java.util.List<com.google.protobuf.model.ModelDataResponseBean.ModelData> getModelDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getModelDataList());
      }
      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      @java.lang.Override
      public int getModelDataCount() {
        return instance.getModelDataCount();
      }/**
       * <code>repeated ModelData modelData = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.model.ModelDataResponseBean.ModelData getModelData(int index) {
        return instance.getModelData(index);
      }
      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      public Builder setModelData(
          int index, com.google.protobuf.model.ModelDataResponseBean.ModelData value) {
        copyOnWrite();
        instance.setModelData(index, value);
        return this;
      }
      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      public Builder setModelData(
          int index, com.google.protobuf.model.ModelDataResponseBean.ModelData.Builder builderForValue) {
        copyOnWrite();
        instance.setModelData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      public Builder addModelData(com.google.protobuf.model.ModelDataResponseBean.ModelData value) {
        copyOnWrite();
        instance.addModelData(value);
        return this;
      }
      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      public Builder addModelData(
          int index, com.google.protobuf.model.ModelDataResponseBean.ModelData value) {
        copyOnWrite();
        instance.addModelData(index, value);
        return this;
      }
      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      public Builder addModelData(
          com.google.protobuf.model.ModelDataResponseBean.ModelData.Builder builderForValue) {
        copyOnWrite();
        instance.addModelData(builderForValue);
        return this;
      }
      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      public Builder addModelData(
          int index, com.google.protobuf.model.ModelDataResponseBean.ModelData.Builder builderForValue) {
        copyOnWrite();
        instance.addModelData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      public Builder addAllModelData(
          java.lang.Iterable<? extends com.google.protobuf.model.ModelDataResponseBean.ModelData> values) {
        copyOnWrite();
        instance.addAllModelData(values);
        return this;
      }
      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      public Builder clearModelData() {
        copyOnWrite();
        instance.clearModelData();
        return this;
      }
      /**
       * <code>repeated ModelData modelData = 3;</code>
       */
      public Builder removeModelData(int index) {
        copyOnWrite();
        instance.removeModelData(index);
        return this;
      }

      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      @java.lang.Override
      public java.util.List<com.google.protobuf.model.ModelDataResponseBean.YawReject> getYawRejectListList() {
        return java.util.Collections.unmodifiableList(
            instance.getYawRejectListList());
      }
      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      @java.lang.Override
      public int getYawRejectListCount() {
        return instance.getYawRejectListCount();
      }/**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.model.ModelDataResponseBean.YawReject getYawRejectList(int index) {
        return instance.getYawRejectList(index);
      }
      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      public Builder setYawRejectList(
          int index, com.google.protobuf.model.ModelDataResponseBean.YawReject value) {
        copyOnWrite();
        instance.setYawRejectList(index, value);
        return this;
      }
      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      public Builder setYawRejectList(
          int index, com.google.protobuf.model.ModelDataResponseBean.YawReject.Builder builderForValue) {
        copyOnWrite();
        instance.setYawRejectList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      public Builder addYawRejectList(com.google.protobuf.model.ModelDataResponseBean.YawReject value) {
        copyOnWrite();
        instance.addYawRejectList(value);
        return this;
      }
      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      public Builder addYawRejectList(
          int index, com.google.protobuf.model.ModelDataResponseBean.YawReject value) {
        copyOnWrite();
        instance.addYawRejectList(index, value);
        return this;
      }
      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      public Builder addYawRejectList(
          com.google.protobuf.model.ModelDataResponseBean.YawReject.Builder builderForValue) {
        copyOnWrite();
        instance.addYawRejectList(builderForValue);
        return this;
      }
      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      public Builder addYawRejectList(
          int index, com.google.protobuf.model.ModelDataResponseBean.YawReject.Builder builderForValue) {
        copyOnWrite();
        instance.addYawRejectList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      public Builder addAllYawRejectList(
          java.lang.Iterable<? extends com.google.protobuf.model.ModelDataResponseBean.YawReject> values) {
        copyOnWrite();
        instance.addAllYawRejectList(values);
        return this;
      }
      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      public Builder clearYawRejectList() {
        copyOnWrite();
        instance.clearYawRejectList();
        return this;
      }
      /**
       * <code>repeated YawReject yawRejectList = 4;</code>
       */
      public Builder removeYawRejectList(int index) {
        copyOnWrite();
        instance.removeYawRejectList(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "algorithmName_",
              "areaLevel_",
              "modelData_",
              com.google.protobuf.model.ModelDataResponseBean.ModelData.class,
              "yawRejectList_",
              com.google.protobuf.model.ModelDataResponseBean.YawReject.class,
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0208\u0002\f" +
                "\u0003\u001b\u0004\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData DEFAULT_INSTANCE;
    static {
      AlgorithmModelData defaultInstance = new AlgorithmModelData();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AlgorithmModelData.class, defaultInstance);
    }

    public static com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AlgorithmModelData> PARSER;

    public static com.google.protobuf.Parser<AlgorithmModelData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ModelDataResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>uint32 errorCode = 1;</code>
     * @return The errorCode.
     */
    int getErrorCode();

    /**
     * <code>string errorMessage = 2;</code>
     * @return The errorMessage.
     */
    java.lang.String getErrorMessage();
    /**
     * <code>string errorMessage = 2;</code>
     * @return The bytes for errorMessage.
     */
    com.google.protobuf.ByteString
        getErrorMessageBytes();

    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    java.util.List<com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData> 
        getAlgorithmModelDataList();
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData getAlgorithmModelData(int index);
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    int getAlgorithmModelDataCount();
  }
  public static final class ModelDataResponse extends
      com.google.protobuf.GeneratedMessageLite<
          ModelDataResponse, ModelDataResponse.Builder> implements
      ModelDataResponseOrBuilder {
    private ModelDataResponse() {
      errorMessage_ = "";
      algorithmModelData_ = emptyProtobufList();
    }
    public static final int ERRORCODE_FIELD_NUMBER = 1;
    private int errorCode_;
    /**
     * <code>uint32 errorCode = 1;</code>
     * @return The errorCode.
     */
    @java.lang.Override
    public int getErrorCode() {
      return errorCode_;
    }
    /**
     * <code>uint32 errorCode = 1;</code>
     * @param value The errorCode to set.
     */
    private void setErrorCode(int value) {
      
      errorCode_ = value;
    }
    /**
     * <code>uint32 errorCode = 1;</code>
     */
    private void clearErrorCode() {
      
      errorCode_ = 0;
    }

    public static final int ERRORMESSAGE_FIELD_NUMBER = 2;
    private java.lang.String errorMessage_;
    /**
     * <code>string errorMessage = 2;</code>
     * @return The errorMessage.
     */
    @java.lang.Override
    public java.lang.String getErrorMessage() {
      return errorMessage_;
    }
    /**
     * <code>string errorMessage = 2;</code>
     * @return The bytes for errorMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrorMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(errorMessage_);
    }
    /**
     * <code>string errorMessage = 2;</code>
     * @param value The errorMessage to set.
     */
    private void setErrorMessage(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      errorMessage_ = value;
    }
    /**
     * <code>string errorMessage = 2;</code>
     */
    private void clearErrorMessage() {
      
      errorMessage_ = getDefaultInstance().getErrorMessage();
    }
    /**
     * <code>string errorMessage = 2;</code>
     * @param value The bytes for errorMessage to set.
     */
    private void setErrorMessageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      errorMessage_ = value.toStringUtf8();
      
    }

    public static final int ALGORITHMMODELDATA_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData> algorithmModelData_;
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    @java.lang.Override
    public java.util.List<com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData> getAlgorithmModelDataList() {
      return algorithmModelData_;
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    public java.util.List<? extends com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelDataOrBuilder>
        getAlgorithmModelDataOrBuilderList() {
      return algorithmModelData_;
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    @java.lang.Override
    public int getAlgorithmModelDataCount() {
      return algorithmModelData_.size();
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData getAlgorithmModelData(int index) {
      return algorithmModelData_.get(index);
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    public com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelDataOrBuilder getAlgorithmModelDataOrBuilder(
        int index) {
      return algorithmModelData_.get(index);
    }
    private void ensureAlgorithmModelDataIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData> tmp = algorithmModelData_;
      if (!tmp.isModifiable()) {
        algorithmModelData_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    private void setAlgorithmModelData(
        int index, com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData value) {
      value.getClass();
  ensureAlgorithmModelDataIsMutable();
      algorithmModelData_.set(index, value);
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    private void setAlgorithmModelData(
        int index, com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData.Builder builderForValue) {
      ensureAlgorithmModelDataIsMutable();
      algorithmModelData_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    private void addAlgorithmModelData(com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData value) {
      value.getClass();
  ensureAlgorithmModelDataIsMutable();
      algorithmModelData_.add(value);
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    private void addAlgorithmModelData(
        int index, com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData value) {
      value.getClass();
  ensureAlgorithmModelDataIsMutable();
      algorithmModelData_.add(index, value);
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    private void addAlgorithmModelData(
        com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData.Builder builderForValue) {
      ensureAlgorithmModelDataIsMutable();
      algorithmModelData_.add(builderForValue.build());
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    private void addAlgorithmModelData(
        int index, com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData.Builder builderForValue) {
      ensureAlgorithmModelDataIsMutable();
      algorithmModelData_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    private void addAllAlgorithmModelData(
        java.lang.Iterable<? extends com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData> values) {
      ensureAlgorithmModelDataIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, algorithmModelData_);
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    private void clearAlgorithmModelData() {
      algorithmModelData_ = emptyProtobufList();
    }
    /**
     * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
     */
    private void removeAlgorithmModelData(int index) {
      ensureAlgorithmModelDataIsMutable();
      algorithmModelData_.remove(index);
    }

    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse, Builder> implements
        com.google.protobuf.model.ModelDataResponseBean.ModelDataResponseOrBuilder {
      // Construct using com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>uint32 errorCode = 1;</code>
       * @return The errorCode.
       */
      @java.lang.Override
      public int getErrorCode() {
        return instance.getErrorCode();
      }
      /**
       * <code>uint32 errorCode = 1;</code>
       * @param value The errorCode to set.
       * @return This builder for chaining.
       */
      public Builder setErrorCode(int value) {
        copyOnWrite();
        instance.setErrorCode(value);
        return this;
      }
      /**
       * <code>uint32 errorCode = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearErrorCode() {
        copyOnWrite();
        instance.clearErrorCode();
        return this;
      }

      /**
       * <code>string errorMessage = 2;</code>
       * @return The errorMessage.
       */
      @java.lang.Override
      public java.lang.String getErrorMessage() {
        return instance.getErrorMessage();
      }
      /**
       * <code>string errorMessage = 2;</code>
       * @return The bytes for errorMessage.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getErrorMessageBytes() {
        return instance.getErrorMessageBytes();
      }
      /**
       * <code>string errorMessage = 2;</code>
       * @param value The errorMessage to set.
       * @return This builder for chaining.
       */
      public Builder setErrorMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setErrorMessage(value);
        return this;
      }
      /**
       * <code>string errorMessage = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearErrorMessage() {
        copyOnWrite();
        instance.clearErrorMessage();
        return this;
      }
      /**
       * <code>string errorMessage = 2;</code>
       * @param value The bytes for errorMessage to set.
       * @return This builder for chaining.
       */
      public Builder setErrorMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setErrorMessageBytes(value);
        return this;
      }

      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      @java.lang.Override
      public java.util.List<com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData> getAlgorithmModelDataList() {
        return java.util.Collections.unmodifiableList(
            instance.getAlgorithmModelDataList());
      }
      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      @java.lang.Override
      public int getAlgorithmModelDataCount() {
        return instance.getAlgorithmModelDataCount();
      }/**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData getAlgorithmModelData(int index) {
        return instance.getAlgorithmModelData(index);
      }
      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      public Builder setAlgorithmModelData(
          int index, com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData value) {
        copyOnWrite();
        instance.setAlgorithmModelData(index, value);
        return this;
      }
      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      public Builder setAlgorithmModelData(
          int index, com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData.Builder builderForValue) {
        copyOnWrite();
        instance.setAlgorithmModelData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      public Builder addAlgorithmModelData(com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData value) {
        copyOnWrite();
        instance.addAlgorithmModelData(value);
        return this;
      }
      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      public Builder addAlgorithmModelData(
          int index, com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData value) {
        copyOnWrite();
        instance.addAlgorithmModelData(index, value);
        return this;
      }
      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      public Builder addAlgorithmModelData(
          com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData.Builder builderForValue) {
        copyOnWrite();
        instance.addAlgorithmModelData(builderForValue);
        return this;
      }
      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      public Builder addAlgorithmModelData(
          int index, com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData.Builder builderForValue) {
        copyOnWrite();
        instance.addAlgorithmModelData(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      public Builder addAllAlgorithmModelData(
          java.lang.Iterable<? extends com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData> values) {
        copyOnWrite();
        instance.addAllAlgorithmModelData(values);
        return this;
      }
      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      public Builder clearAlgorithmModelData() {
        copyOnWrite();
        instance.clearAlgorithmModelData();
        return this;
      }
      /**
       * <code>repeated AlgorithmModelData algorithmModelData = 3;</code>
       */
      public Builder removeAlgorithmModelData(int index) {
        copyOnWrite();
        instance.removeAlgorithmModelData(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "errorCode_",
              "errorMessage_",
              "algorithmModelData_",
              com.google.protobuf.model.ModelDataResponseBean.AlgorithmModelData.class,
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u000b\u0002\u0208" +
                "\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse> parser = PARSER;
          if (parser == null) {
            synchronized (com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse DEFAULT_INSTANCE;
    static {
      ModelDataResponse defaultInstance = new ModelDataResponse();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ModelDataResponse.class, defaultInstance);
    }

    public static com.google.protobuf.model.ModelDataResponseBean.ModelDataResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ModelDataResponse> PARSER;

    public static com.google.protobuf.Parser<ModelDataResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * <pre>
   * 区域等级定义
   * </pre>
   */
  public enum AreaLevel
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * 地砖
     * </pre>
     *
     * <code>TILE = 0;</code>
     */
    TILE(0),
    /**
     * <pre>
     * 路段
     * </pre>
     *
     * <code>LINK = 1;</code>
     */
    LINK(1),
    /**
     * <pre>
     * 城市
     * </pre>
     *
     * <code>CITY = 2;</code>
     */
    CITY(2),
    /**
     * <pre>
     * 国际
     * </pre>
     *
     * <code>GLOBAL = 3;</code>
     */
    GLOBAL(3),
    /**
     * <pre>
     * 自定义
     * </pre>
     *
     * <code>CUSTOM = 4;</code>
     */
    CUSTOM(4),
    /**
     * <pre>
     * 点
     * </pre>
     *
     * <code>POINT = 5;</code>
     */
    POINT(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 地砖
     * </pre>
     *
     * <code>TILE = 0;</code>
     */
    public static final int TILE_VALUE = 0;
    /**
     * <pre>
     * 路段
     * </pre>
     *
     * <code>LINK = 1;</code>
     */
    public static final int LINK_VALUE = 1;
    /**
     * <pre>
     * 城市
     * </pre>
     *
     * <code>CITY = 2;</code>
     */
    public static final int CITY_VALUE = 2;
    /**
     * <pre>
     * 国际
     * </pre>
     *
     * <code>GLOBAL = 3;</code>
     */
    public static final int GLOBAL_VALUE = 3;
    /**
     * <pre>
     * 自定义
     * </pre>
     *
     * <code>CUSTOM = 4;</code>
     */
    public static final int CUSTOM_VALUE = 4;
    /**
     * <pre>
     * 点
     * </pre>
     *
     * <code>POINT = 5;</code>
     */
    public static final int POINT_VALUE = 5;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static AreaLevel valueOf(int value) {
      return forNumber(value);
    }

    public static AreaLevel forNumber(int value) {
      switch (value) {
        case 0: return TILE;
        case 1: return LINK;
        case 2: return CITY;
        case 3: return GLOBAL;
        case 4: return CUSTOM;
        case 5: return POINT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<AreaLevel>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        AreaLevel> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<AreaLevel>() {
            public AreaLevel findValueByNumber(int number) {
              return AreaLevel.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return AreaLevelVerifier.INSTANCE;
    }

    private static final class AreaLevelVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new AreaLevelVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return AreaLevel.forNumber(number) != null;
            }
          };

    private final int value;

    private AreaLevel(int value) {
      this.value = value;
    }

  }

}
