-- Stand-in for the host platform's inventory database, which is not part of this project: the
-- tables and columns that the action and the stubs read, and a small example inventory.
-- Load it with: psql -h localhost -U postgres -d inventory -f stubs/inventory.sql

drop table if exists cr_interface, cr_terminationpoint, cr_elementcomponent, cr_networkelement, cr_interfacetype;

create table cr_networkelement (
  networkelementid varchar(64) primary key,
  name varchar(128) not null,
  vendor varchar(64),
  osversion varchar(64)
);

create table cr_elementcomponent (
  elementcomponentid varchar(64) primary key,
  name varchar(128) not null
);

create table cr_terminationpoint (
  terminationpointid varchar(64) primary key,
  name varchar(128) not null,
  ne_id varchar(64) not null references cr_networkelement,
  ec_id varchar(64) references cr_elementcomponent
);

create table cr_interface (
  terminationpointid varchar(64) primary key references cr_terminationpoint,
  type varchar(64),
  usagestate varchar(64),
  activationstate varchar(64),
  parentif varchar(64) references cr_terminationpoint,
  bundlekey varchar(128)
);

create table cr_interfacetype (
  interfacetype varchar(64) primary key
);

insert into cr_interfacetype values ('GigabitEthernet'), ('FastEthernet'), ('Serial'), ('ge-'), ('se-');

insert into cr_networkelement values
  ('1', 'cisco-pe1', 'Cisco', '12.4'),
  ('2', 'ciscoxr-pe2', 'Cisco', 'CiscoXR'),
  ('3', 'juniper-pe3', 'Juniper', '10.4'),
  ('4', 'huawei-pe4', 'Huawei', 'V5');

insert into cr_elementcomponent values
  ('1-0', 'Card0'), ('2-0', 'Card0'), ('3-1', 'PIC1'), ('4-1', 'Card1'), ('4-2', 'Card2');

insert into cr_terminationpoint values
  ('1-1', 'GigabitEthernet0/1', '1', null), ('1-2', 'GigabitEthernet0/2', '1', null),
  ('1-3', 'GigabitEthernet0/3', '1', null), ('1-4', 'GigabitEthernet0/4', '1', null),
  ('1-5', 'Port-channel1', '1', null), ('1-6', 'GigabitEthernet0/5', '1', null),
  ('1-7', 'GigabitEthernet0/6', '1', null),
  ('1-8', 'Serial0/0/0:0', '1', '1-0'), ('1-9', 'Serial0/0/1:0', '1', '1-0'),
  ('2-1', 'GigabitEthernet0/0/0/1', '2', null), ('2-2', 'GigabitEthernet0/0/0/2', '2', null),
  ('2-3', 'Serial0/1/0/0:0', '2', '2-0'), ('2-4', 'Serial0/1/0/1:0', '2', '2-0'),
  ('3-1', 'ge-0/0/1', '3', null), ('3-2', 'ge-0/0/2', '3', null),
  ('3-3', 'ae0', '3', null), ('3-4', 'ge-0/0/3', '3', null),
  ('3-5', 'se-1/0/0', '3', '3-1'), ('3-6', 'se-1/0/1', '3', '3-1'),
  ('4-1', 'GigabitEthernet0/0/1', '4', null), ('4-2', 'GigabitEthernet0/0/2', '4', null),
  ('4-3', 'Serial1/0:0', '4', '4-1'), ('4-4', 'Serial1/0:1', '4', '4-1'),
  ('4-5', 'Serial2/0:0', '4', '4-2'), ('4-6', 'Mp-group1/0/1', '4', null),
  ('4-7', 'Serial1/0:2', '4', '4-1');

insert into cr_interface values
  ('1-1', 'Ethernet', 'Available', 'Ready', null, null),
  ('1-2', 'Ethernet', 'Available', 'Ready', null, null),
  ('1-3', 'Ethernet', 'Available', 'Ready', null, null),
  ('1-4', 'Ethernet', 'InUse', 'Ready', null, null),
  ('1-5', 'Ethernet', 'Available', 'Ready', null, 'channel-group 1'),
  ('1-6', 'Ethernet', 'InUse', 'Ready', '1-5', 'channel-group 1'),
  ('1-7', 'Ethernet', 'InUse', 'Ready', '1-5', 'channel-group 1'),
  ('1-8', 'Serial', 'Available', 'Ready', null, null),
  ('1-9', 'Serial', 'Available', 'Ready', null, null),
  ('2-1', 'Ethernet', 'Available', 'Ready', null, null),
  ('2-2', 'Ethernet', 'Available', 'Ready', null, null),
  ('2-3', 'Serial', 'Available', 'Ready', null, null),
  ('2-4', 'Serial', 'Available', 'Ready', null, null),
  ('3-1', 'Ethernet', 'Available', 'Ready', null, null),
  ('3-2', 'Ethernet', 'Available', 'Ready', null, null),
  ('3-3', 'Ethernet', 'Available', 'Ready', null, 'ae0'),
  ('3-4', 'Ethernet', 'InUse', 'Ready', '3-3', 'ae0'),
  ('3-5', 'Serial', 'Available', 'Ready', null, null),
  ('3-6', 'Serial', 'Available', 'Ready', null, null),
  ('4-1', 'Ethernet', 'Available', 'Ready', null, null),
  ('4-2', 'Ethernet', 'Available', 'Ready', null, null),
  ('4-3', 'Serial', 'Available', 'Ready', null, null),
  ('4-4', 'Serial', 'Available', 'Ready', null, null),
  ('4-5', 'Serial', 'Available', 'Ready', null, null),
  ('4-6', 'Serial', 'Available', 'Ready', null, 'Mp-group1/0#1'),
  ('4-7', 'Serial', 'InUse', 'Ready', '4-6', 'Mp-group1/0#1');
